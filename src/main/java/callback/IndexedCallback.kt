package callback

typealias IndexedCallback = action.ActionHandler
