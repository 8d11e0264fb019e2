package app.injection

fun emptyParameters(): DefinitionParameters {
    return DefinitionParameters()
}

fun parametersOf(vararg parameters: Any?): DefinitionParameters {
    // More than five values throws IllegalStateException. Zero values gives the same result as
    // emptyParameters.
    check(parameters.size <= 5) { "Can't build DefinitionParameters for more than 5 arguments" }
    return DefinitionParameters(*parameters)
}
