package com.valtelio.duwit.utils.example

/**
 * Two top-level lambdas that return text in lower or upper case.
 */
val lowerCaseFormatter: (String) -> String={it.toLowerCase()}
val upperCaseFormatter = {str: String -> str.toUpperCase()}
