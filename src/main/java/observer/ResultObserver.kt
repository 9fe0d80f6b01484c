package observer

typealias ResultObserver<T> = app.observer.LiveDataObserver<T>
