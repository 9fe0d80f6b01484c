package adloader

/** What a flow does instead when no ad shows. */
typealias AdSource = () -> Unit
