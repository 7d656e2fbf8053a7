/*
 * Checks that a RequestIdRegistry removes only ids it was given, each just once, and never stores
 * empty or null ids.
 */
package com.amazon.device.iap.internal.c

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestIdRegistryTest {

    @Test
    fun addsAndRemovesIdsOfItsOwnAndRefusesEmptyOnes() {
        val registry = RequestIdRegistry()
        registry.add("request-1")
        // A second, new registry shares no ids with the first.
        assertFalse(RequestIdRegistry().remove("request-1"))
        assertTrue(registry.remove("request-1"))
        assertFalse(registry.remove("request-1"))
        registry.add("")
        registry.add(null)
        assertFalse(registry.remove(""))
        assertFalse(registry.remove(null))
    }
}
