package app.event

/** Event handed to BaseActivity.onEventBusCome / onStickyEventBusCome; no screen posts one yet. */
class CalendarEvent
