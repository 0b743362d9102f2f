package loader

typealias ContextHolder = context.ContextHolder
