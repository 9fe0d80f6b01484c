package permission

/** The permission helpers live in `permissions`; these are the names AddLocationActivity uses. */
typealias PermissionIntents = permissions.PermissionIntents

typealias PermissionUtils = permissions.PermissionUtils
