package common

typealias AdDoneAction = action.ActionHandler
