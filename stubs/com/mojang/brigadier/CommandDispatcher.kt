// Stand-in for Minecraft: one literal and at most one argument.
package com.mojang.brigadier

class CommandDispatcher<S> {
    private val roots = HashMap<String, Node<S>>()

    fun register(node: Node<S>) = roots.put(node.name, node)

    /**
     * An unknown command gives NoSuchElementException here, where Brigadier throws
     * CommandSyntaxException.
     */
    fun execute(input: String, source: S): Int {
        val words = input.split(" ")
        val node = roots.getValue(words[0]).let { if (words.size > 1) it.child!! else it }
        return node.command!!(Context(source, words.drop(1).associate { node.name to node.type!!(it) }))
    }

    class Node<S>(val name: String, val type: ((String) -> Any)? = null) {
        var child: Node<S>? = null
        var command: ((Context<S>) -> Int)? = null
        fun then(node: Node<S>) = apply { child = node }
        fun executes(command: (Context<S>) -> Int) = apply { this.command = command }
    }

    class Context<S>(val source: S, val args: Map<String, *>)
}
