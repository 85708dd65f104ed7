/*
 * Exercises small sample classes without Android: a currency factory keyed by country, a person
 * whose age setter enforces a rule, an inner class, a Kotlin formatter function and a Kotlin
 * singleton.
 */
package com.valtelio.duwit.utils.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ExamplesTest {

    @Test
    public void currencyFactoryMapsCountriesToTheirCurrency() {
        CurrencyFactory factory = new CurrencyFactory();
        assertEquals("EUR", factory.createCurrency(Country.Greece).getCode());
        assertEquals("USD", factory.createCurrency(Country.UnitedStates).getCode());
        // A country with no mapping gives null rather than an exception.
        assertNull(factory.createCurrency(Country.Indonesia));
    }

    @Test
    public void samplesKeepTheirRules() {
        Person person = new Person();
        person.setAge(9);
        assertEquals(9, person.getAge());
        // Age 10 is refused, and the getter then reports -1 instead of keeping the earlier 9.
        person.setAge(10);
        assertEquals(-1, person.getAge());
        assertEquals("ZHANG", person.getName());

        assertEquals(1, new Outer().new Inner().getLevel());
        assertEquals("abc", PrinterKt.getLowerCaseFormatter().invoke("AbC"));
        // Two reads of the companion's instance must return the very same object.
        assertSame(Singleton.Companion.getInstance(), Singleton.Companion.getInstance());
    }
}
