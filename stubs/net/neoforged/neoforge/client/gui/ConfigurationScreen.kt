// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui

import net.neoforged.fml.ModContainer

fun interface IConfigScreenFactory {
    fun createScreen(container: ModContainer, parent: Any?): Any
}

data class ConfigurationScreen(val mod: ModContainer, val parent: Any?)
