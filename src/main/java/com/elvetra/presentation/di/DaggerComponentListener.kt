/*
 * Contract pairing creation of a Component with injecting that component.
 */
package com.elvetra.presentation.di

interface DaggerComponentListener<Component> {
    fun createComponent(): Component

    fun injectComponent(component: Component)
}
