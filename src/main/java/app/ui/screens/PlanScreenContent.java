/*
 * Draws one of two nearly identical plan dialogs, picked by kind: 0 uses the plan_first strings,
 * ActionHandler(1, onSelect) and body size 21, while any other kind uses plan_second,
 * ActionHandler(3, onSelect) and body size 30. Each pass reads three values from the composer (two
 * q0.w_2 objects and a SaveStateCoroutine built on the first), then sets up an outer box carrying
 * the onSelect handler. Inside the box sit a bordered column, a title, a body and two FocusButtons
 * wired to onRetry and onSelect. The two h0 setups are matched by two q(true) calls at the end.
 */
package app.ui.screens;

import app.R;
import E1.I0_2;

import G.d0_2;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui.actions.ActionHandler;
import app.ui.components.FocusButtonKt;
import app.ui.theme.AppColors;
import app.ui.theme.AppFonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind alone picks the variant; both variants read the same onSelect and onRetry fields on every
 * invocation.
 */
public final class PlanScreenContent implements Function2 {
    public final int kind;
    public final Function0 onSelect;
    public final Function0 onRetry;

    public PlanScreenContent(Function0 onSelect, Function0 onRetry, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
    }

    /**
     * Takes the composer and an Integer of change flags, and returns Unit for both kinds whether
     * or not anything was drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    X.n_2 composer = (X.n_2) obj;
                    // The Integer is unboxed, so a null flags value throws NullPointerException.
                    int changed = (Integer) obj2;
                    // Worked values: changed 2 gives (2 & 3) == 2, so shouldRun is false and force
                    // is 0; changed 3 gives shouldRun true and force 1; changed 0 gives shouldRun
                    // true and force 0.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    X.s_2 composerImpl = (X.s_2) composer;
                    // Skipped when the composition has nothing to redraw
                    boolean execute = composerImpl.V(force, shouldRun);
                    Unit unit = Unit.INSTANCE;
                    if (execute) {
                        // The three S() reads come in a fixed order and each result is cast to the
                        // type expected at that position, so they stay in this order. A result
                        // equal to the X.m.a sentinel is replaced by a new q0.w_2 from n5.j_2.s.
                        Object cached = composerImpl.S();
                        Object empty = X.m.a;
                        q0.w_2 firstFocus = (q0.w_2) (cached == empty ? n5.j_2.s(composerImpl) : cached);
                        Object cachedSecond = composerImpl.S();
                        q0.w_2 secondFocus = (q0.w_2) (cachedSecond == empty ? n5.j_2.s(composerImpl) : cachedSecond);
                        Object effect = composerImpl.S();
                        // The effect is built only when the third read returns the sentinel, so an
                        // existing SaveStateCoroutine is kept even if firstFocus has since been
                        // replaced.
                        if (effect == empty) {
                            effect = new SaveStateCoroutine(firstFocus, null);
                            composerImpl.o0(effect);
                        }
                        X.t.f(composerImpl, (Function2) effect, unit);
                        l0.j_2 modifier = l0.j_2.a;
                        l0.m background = B.B_2.f(d0_2.c(modifier, 1.0F), s0.s_2.c(s0.s_2.b, 0.2F), s0.o_2.b);
                        Function0 onSelect = this.onSelect;
                        // The handler is rebuilt and passed to o0 when g(onSelect) returns true or
                        // the stored value is the sentinel; otherwise the earlier ActionHandler is
                        // reused.
                        boolean selectChanged = composerImpl.g(onSelect);
                        Object handler = composerImpl.S();
                        if (selectChanged || handler == empty) {
                            handler = new ActionHandler(1, onSelect);
                            composerImpl.o0(handler);
                        }
                        // The handler flows into withHandler and then boxModifier, which goes to
                        // the outer box through setModifier, so it belongs to the box and not to
                        // the inner panel.
                        l0.m withHandler = D0.d_2.e(background, (Function1) handler);
                        J0.T_2 boxPolicy = G.n_2.d(l0.b_2.a, false);
                        // The key hash and local map are read before h0 and written afterwards
                        // through the L0.g_2 setters.
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.m();
                        l0.m boxModifier = i4.r_2.p(composerImpl, withHandler);
                        L0.h_2.C.getClass();
                        L0.f_2 constructor = L0.g_2.b;
                        composerImpl.h0();
                        // getInserting chooses between l(constructor) and r0(); the column below
                        // repeats the same choice with the same constructor.
                        if (composerImpl.getInserting()) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.r0();
                        }
                        // Setter order for the box is policy, locals, hash through X.t.w followed
                        // by applyHash through X.t.B, then modifier; the column keeps this order,
                        // with X.d0_2.s replacing the two hash calls.
                        L0.e_2 setPolicy = L0.g_2.f;
                        X.t.F(composerImpl, setPolicy, boxPolicy);
                        L0.e_2 setLocals = L0.g_2.e;
                        X.t.F(composerImpl, setLocals, localMap);
                        Integer hashKey = hashCode;
                        L0.e_2 setHash = L0.g_2.g;
                        X.t.w(composerImpl, hashKey, setHash);
                        L0.d_2 applyHash = L0.g_2.h;
                        X.t.B(composerImpl, applyHash);
                        L0.e_2 setModifier = L0.g_2.d;
                        X.t.F(composerImpl, setModifier, boxModifier);
                        // Every size literal goes through I0_2.w, or I0_2.x for text, with the
                        // composer, so 530, 446, 24, 60 and 410 are all converted in the same way.
                        l0.m panelSize = d0_2.k(G.r_2.a.a(modifier, l0.b_2.e), I0_2.w(530.0F, composerImpl), I0_2.w(446.0F, composerImpl));
                        // The border (1 with AppColors.borderColor) and the AppColors.panelColor
                        // fill share the same M.f_2.b(24) shape, and G.J_2.o wraps both with 60.
                        l0.m panel = G.J_2.o(B.B_2.f(B.B_2.g(I0_2.w(1.0F, composerImpl), AppColors.borderColor, panelSize, M.f_2.b(I0_2.w(24.0F, composerImpl))),
                                AppColors.panelColor, M.f_2.b(I0_2.w(24.0F, composerImpl))), I0_2.w(60.0F, composerImpl));
                        G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.n, composerImpl, 54);
                        int columnHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composerImpl.m();
                        l0.m columnModifier = i4.r_2.p(composerImpl, panel);
                        composerImpl.h0();
                        if (composerImpl.getInserting()) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.r0();
                        }
                        X.t.F(composerImpl, setPolicy, columnPolicy);
                        X.t.F(composerImpl, setLocals, columnLocals);
                        X.d0_2.s(columnHash, composerImpl, setHash, composerImpl, applyHash);
                        X.t.F(composerImpl, setModifier, columnModifier);
                        l0.m titleModifier = d0_2.e(modifier, 1.0F);
                        String title = De.g_2.b0(composerImpl, R.string.plan_first_title);
                        long titleColor = AppColors.titleColor;
                        androidx.compose.ui.text.font.FontFamily font = AppFonts.primary;
                        // The title uses size 36 with Y0.t.g, and the body below uses Y0.t.f; both
                        // use AppFonts.primary and f1.k_2(3).
                        app.ui.theme.Q.b(title, titleModifier, titleColor, I0_2.x(36.0F, composerImpl), Y0.t.g, font, 0L, new f1.k_2(3), 0L, 0, false, 0, 0, null,
                                null, composerImpl, 1769904, 0, 130448);
                        // The ef.b_2.m calls with 30, 60 and 18 come between title and body,
                        // between body and buttons, and between the two buttons.
                        ef.b_2.m(30.0F, composerImpl, modifier, composerImpl);
                        l0.m bodyModifier = d0_2.e(modifier, 1.0F);
                        app.ui.theme.Q.b(De.g_2.b0(composerImpl, R.string.plan_first_body), bodyModifier, AppColors.bodyColor, I0_2.x(21.0F, composerImpl), Y0.t.f, font, 0L,
                                new f1.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1769904, 0, 130448);
                        ef.b_2.m(60.0F, composerImpl, modifier, composerImpl);
                        String retryLabel = De.g_2.b0(composerImpl, R.string.plan_first_retry);
                        l0.m buttonModifier = d0_2.l(modifier, I0_2.w(410.0F, composerImpl));
                        q0.w_2 noFocus = q0.w_2.c;
                        // The retry button gets firstFocus, the object handed to
                        // SaveStateCoroutine, as its fourth argument and secondFocus as its sixth.
                        // The select button gets secondFocus fourth and firstFocus fifth, so the
                        // two buttons reference each other through the same pair; q0.w_2.c fills
                        // the other slots.
                        FocusButtonKt.FocusButton(retryLabel, onRetry, buttonModifier, firstFocus, noFocus, secondFocus, noFocus, noFocus, false, false, false, composerImpl, 199680, 1792);
                        ef.b_2.m(18.0F, composerImpl, modifier, composerImpl);
                        // onSelect drives both this button and the ActionHandler on the outer box.
                        FocusButtonKt.FocusButton(De.g_2.b0(composerImpl, R.string.plan_first_select), onSelect, d0_2.l(modifier, I0_2.w(410.0F, composerImpl)), secondFocus, firstFocus, noFocus, noFocus, noFocus,
                                false, false, false, composerImpl, 27648, 1792);
                        // The first q(true) matches the column's h0 and the second matches the
                        // box's h0.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        // When V returns false, only Y() runs in this pass, and Unit is still
                        // returned.
                        composerImpl.Y();
                    }
                    return unit;
                }
            // Every kind other than 0 lands here; the steps match case 0 except for the
            // plan_second strings, ActionHandler(3, onSelect) and body size 30.
            default:
                {
                    X.n_2 composer = (X.n_2) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    X.s_2 composerImpl = (X.s_2) composer;
                    boolean execute = composerImpl.V(force, shouldRun);
                    Unit unit = Unit.INSTANCE;
                    if (execute) {
                        Object cached = composerImpl.S();
                        Object empty = X.m.a;
                        q0.w_2 firstFocus = (q0.w_2) (cached == empty ? n5.j_2.s(composerImpl) : cached);
                        Object cachedSecond = composerImpl.S();
                        q0.w_2 secondFocus = (q0.w_2) (cachedSecond == empty ? n5.j_2.s(composerImpl) : cachedSecond);
                        Object effect = composerImpl.S();
                        // As in case 0, a stored SaveStateCoroutine is reused regardless of which
                        // firstFocus it wraps.
                        if (effect == empty) {
                            effect = new SaveStateCoroutine(firstFocus, null);
                            composerImpl.o0(effect);
                        }
                        X.t.f(composerImpl, (Function2) effect, unit);
                        l0.j_2 modifier = l0.j_2.a;
                        l0.m background = B.B_2.f(d0_2.c(modifier, 1.0F), s0.s_2.c(s0.s_2.b, 0.2F), s0.o_2.b);
                        Function0 onSelect = this.onSelect;
                        boolean selectChanged = composerImpl.g(onSelect);
                        Object handler = composerImpl.S();
                        if (selectChanged || handler == empty) {
                            // The 3 here, against 1 in case 0, is the only difference in the
                            // handler.
                            handler = new ActionHandler(3, onSelect);
                            composerImpl.o0(handler);
                        }
                        l0.m withHandler = D0.d_2.e(background, (Function1) handler);
                        J0.T_2 boxPolicy = G.n_2.d(l0.b_2.a, false);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.m();
                        l0.m boxModifier = i4.r_2.p(composerImpl, withHandler);
                        L0.h_2.C.getClass();
                        L0.f_2 constructor = L0.g_2.b;
                        composerImpl.h0();
                        if (composerImpl.getInserting()) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.r0();
                        }
                        L0.e_2 setPolicy = L0.g_2.f;
                        X.t.F(composerImpl, setPolicy, boxPolicy);
                        L0.e_2 setLocals = L0.g_2.e;
                        X.t.F(composerImpl, setLocals, localMap);
                        Integer hashKey = hashCode;
                        L0.e_2 setHash = L0.g_2.g;
                        X.t.w(composerImpl, hashKey, setHash);
                        L0.d_2 applyHash = L0.g_2.h;
                        X.t.B(composerImpl, applyHash);
                        L0.e_2 setModifier = L0.g_2.d;
                        X.t.F(composerImpl, setModifier, boxModifier);
                        l0.m panelSize = d0_2.k(G.r_2.a.a(modifier, l0.b_2.e), I0_2.w(530.0F, composerImpl), I0_2.w(446.0F, composerImpl));
                        l0.m panel = G.J_2.o(B.B_2.f(B.B_2.g(I0_2.w(1.0F, composerImpl), AppColors.borderColor, panelSize, M.f_2.b(I0_2.w(24.0F, composerImpl))),
                                AppColors.panelColor, M.f_2.b(I0_2.w(24.0F, composerImpl))), I0_2.w(60.0F, composerImpl));
                        G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.n, composerImpl, 54);
                        int columnHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composerImpl.m();
                        l0.m columnModifier = i4.r_2.p(composerImpl, panel);
                        composerImpl.h0();
                        if (composerImpl.getInserting()) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.r0();
                        }
                        X.t.F(composerImpl, setPolicy, columnPolicy);
                        X.t.F(composerImpl, setLocals, columnLocals);
                        X.d0_2.s(columnHash, composerImpl, setHash, composerImpl, applyHash);
                        X.t.F(composerImpl, setModifier, columnModifier);
                        l0.m titleModifier = d0_2.e(modifier, 1.0F);
                        // The string resources switch from plan_first to plan_second for title,
                        // body, retry and select.
                        String title = De.g_2.b0(composerImpl, R.string.plan_second_title);
                        long titleColor = AppColors.titleColor;
                        androidx.compose.ui.text.font.FontFamily font = AppFonts.primary;
                        app.ui.theme.Q.b(title, titleModifier, titleColor, I0_2.x(36.0F, composerImpl), Y0.t.g, font, 0L, new f1.k_2(3), 0L, 0, false, 0, 0, null,
                                null, composerImpl, 1769904, 0, 130448);
                        ef.b_2.m(30.0F, composerImpl, modifier, composerImpl);
                        l0.m bodyModifier = d0_2.e(modifier, 1.0F);
                        // The body size is 30 here, against 21 in case 0.
                        app.ui.theme.Q.b(De.g_2.b0(composerImpl, R.string.plan_second_body), bodyModifier, AppColors.bodyColor, I0_2.x(30.0F, composerImpl), Y0.t.f, font, 0L,
                                new f1.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1769904, 0, 130448);
                        ef.b_2.m(60.0F, composerImpl, modifier, composerImpl);
                        String retryLabel = De.g_2.b0(composerImpl, R.string.plan_second_retry);
                        l0.m buttonModifier = d0_2.l(modifier, I0_2.w(410.0F, composerImpl));
                        q0.w_2 noFocus = q0.w_2.c;
                        // The focus wiring of both buttons is the same as in case 0.
                        FocusButtonKt.FocusButton(retryLabel, onRetry, buttonModifier, firstFocus, noFocus, secondFocus, noFocus, noFocus, false, false, false, composerImpl, 199680, 1792);
                        ef.b_2.m(18.0F, composerImpl, modifier, composerImpl);
                        FocusButtonKt.FocusButton(De.g_2.b0(composerImpl, R.string.plan_second_select), onSelect, d0_2.l(modifier, I0_2.w(410.0F, composerImpl)), secondFocus, firstFocus, noFocus, noFocus, noFocus,
                                false, false, false, composerImpl, 27648, 1792);
                        // These q(true) calls close the column and then the box, as in case 0.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        // The else branch matches case 0 when V returns false.
                        composerImpl.Y();
                    }
                    return unit;
                }
        }
    }
}
