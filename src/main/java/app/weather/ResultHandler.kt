package app.weather

import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity

/** The handler of a location fix is J2.g's case 8: it shows the fix's city on AddLocationActivity. */
typealias ResultHandler = J2.g

fun ResultHandler(activity: AddLocationActivity): ResultHandler = J2.g(activity, 8)
