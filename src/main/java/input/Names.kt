package input

typealias ContentView = android.view.View

typealias EmojiInputConnection = android.view.inputmethod.InputConnection
