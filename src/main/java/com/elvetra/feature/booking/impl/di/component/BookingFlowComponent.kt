/*
 * Dagger component for the booking flow, built from the feature's dependencies, the flow module
 * and the navigation module. The companion keeps one component per componentId, so separate flow
 * instances get separate graphs. Callers must call init before get and call clear when the flow
 * ends.
 */
package com.elvetra.feature.booking.impl.di.component

import com.elvetra.feature.booking.impl.di.FlowModule
import com.elvetra.feature.booking.impl.di.deps.FeatureBookingDependencies
import com.elvetra.feature.booking.impl.presentation.screen.BookingFlowFragment
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException
import dagger.Component

@Component(
    modules = [FlowModule::class, FeatureNavigationModule::class],
    dependencies = [FeatureBookingDependencies::class]
)
interface BookingFlowComponent : BookingFlowProvider {

    fun inject(fragment: BookingFlowFragment)

    fun inject(fragment: BookingFragment)

    companion object {
        // This is a plain HashMap with no synchronization, keyed by componentId.
        private val components = HashMap<String, BookingFlowComponent>()

        fun init(dependencies: FeatureBookingDependencies, componentId: String) {
            // A repeated init for an existing id keeps the old component and ignores the new
            // dependencies.
            if (components[componentId] == null) {
                val newFlow = DaggerBookingFlowComponent.builder().featureBookingDependencies(dependencies).build()
                components[componentId] = newFlow
            }

        }

        fun get(componentId: String): BookingFlowComponent {
            // Calling get before init, or after clear, throws InitComponentException.
            return components[componentId] ?: throw InitComponentException()
        }

        fun clear(componentId: String) {
            // Removing an id that is not present does nothing.
            components.remove(componentId)
        }
    }
}
