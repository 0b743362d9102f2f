/*
 * Draws a small padded label row that holds the label text and, when selected is true, a 3 dp gap
 * and a 12 dp badge icon tinted with tint. The class is a three-argument composable lambda: invoke
 * casts the second argument to the Composer and the third to the changed flags. It emits its row
 * node directly through the Composer, writing the measure policy, locals and modifier itself. When
 * the flags allow it and the composer is skipping, the earlier output is kept.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import app.R
import app.foundation.IconImage
import app.graphics.TintFilter
import androidx.compose.foundation.layout.Arrangement
import app.layout.RowPolicies
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import app.layout.Spacing
import app.materialize.ModifierResolver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.node.NodeSetters
import app.resources.Painters
import androidx.compose.runtime.Composer
import app.runtime.NodeUpdater
import app.ui.theme.AppFonts
import app.typography.TextWeight
import app.units.TextUnits
import app.widgets.Label

/**
 * textColor goes to the label and tint only to the badge icon, so tint has no effect while
 * selected is false.
 */
class SelectedBadge(
    val textColor: Long,
    val tint: Long,
    val label: String,
    val selected: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val writer = p2 as Composer
        val changed = p3 as Int
        // Example: changed 0x10 gives 16, so shouldRun is false and the body is skipped if the
        // composer is skipping; 0x11 or 0x00 give 17 or 0, so the body runs.
        val shouldRun = (changed and 0x11) != 16
        if (shouldRun || !writer.skipping) {
            val modifier = Modifier
            val padded = modifier.padding(horizontal = 11.dp, vertical = 4.dp)
            val alignment = Alignment.CenterVertically
            val policy = RowPolicies.rowPolicy(Arrangement.Start, alignment, writer, 48)
            val keyHash = writer.compoundKeyHash.hashCode()
            val locals = writer.currentCompositionLocalMap
            val resolved = ModifierResolver.resolve(writer, padded)
            val factory = NodeSetters.CONSTRUCTOR
            // Emit the row node: create it on first composition, reuse it afterwards.
            writer.startNode()
            if (writer.inserting) {
                writer.createNode(factory)
            } else {
                writer.useNode()
            }
            // The row's measure policy, composition locals, key hash, attach update and modifier
            // are written in this order each time the body runs.
            NodeUpdater.update(writer, NodeSetters.SET_MEASURE_POLICY, policy)
            NodeUpdater.update(writer, NodeSetters.SET_LOCALS, locals)
            NodeUpdater.updateHash(writer, keyHash, NodeSetters.SET_KEY_HASH)
            NodeUpdater.runUpdate(writer, NodeSetters.APPLY_ON_ATTACH)
            NodeUpdater.update(writer, NodeSetters.SET_MODIFIER, resolved)
            val fontSize = TextUnits.sp(12)
            val fontFamily = AppFonts.primary
            val weight = TextWeight.EMPHASIZED
            // The label uses 12 sp text, the emphasized weight and the primary app font.
            Label.render(
                label, null, textColor, fontSize, weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null,
                writer, 1772544, 0, 130962,
            )
            // Each branch opens a group with its own key, so the spacer and icon slots are never
            // matched against the empty branch. The single endReplaceGroup closes whichever group
            // was opened.
            if (selected) {
                writer.startReplaceGroup(-2055848179)
                Spacing.gap(writer, modifier.width(3.dp))
                IconImage.render(
                    Painters.load(R.drawable.selected_badge, writer, 0), "Selected", modifier.size(12.dp), null, null,
                    0.0f, TintFilter(tint, 5), writer, 440, 56,
                )
            } else {
                writer.startReplaceGroup(-2061606925)
            }
            writer.endReplaceGroup()
            writer.endNode()
        } else {
            // Taken when the call is skipped, leaving the previously emitted content
            // in place.
            writer.skipToGroupEnd()
        }
    }
}
