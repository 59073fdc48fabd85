package com.seldevio.mvvm.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the class given as a type argument of a generic superclass: Pathfinder(depth, index) takes
 * the index-th type argument at that depth of nesting, from the nearest superclass that has type
 * arguments; an argument that is itself generic (BaseViewModel<X>) gives its raw class.
 */
object GenericParadigmUtils {

    class Pathfinder(val depth: Int, val index: Int)

    fun parseGenericParadigm(clazz: Class<*>, path: ArrayList<Pathfinder>): Class<*> {
        var c: Class<*> = clazz
        while (c.genericSuperclass !is ParameterizedType) {
            c = c.superclass ?: throw IllegalArgumentException("${clazz.name} has no generic superclass")
        }
        var type: Type = c.genericSuperclass
        for (step in path.sortedBy { it.depth }) {
            type = (type as ParameterizedType).actualTypeArguments[step.index]
        }
        return rawClass(type)
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> throw IllegalArgumentException("no class for $type")
    }
}
