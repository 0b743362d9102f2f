package Ad

// Short names that stand for classes written once elsewhere.
typealias v_2 = app.coroutines.v_2
