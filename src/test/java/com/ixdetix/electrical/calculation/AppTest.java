/*
 * Clears DataManager's static instance through reflection before every test of a subclass.
 */
package com.ixdetix.electrical.calculation;

import com.ixdetix.electrical.calculation.Utils.DataManager;

import org.junit.Before;

import java.lang.reflect.Field;

/**
 * DataManager keeps its one instance, bound to the first context, in a static field, and
 * Robolectric gives each test a new application: each test starts with a new instance, so that
 * it reads the database of its own application.
 */
public abstract class AppTest {
    @Before
    public void newDataManager() throws Exception {
        Field instance = DataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so null is passed as the receiver to set.
        instance.set(null, null);
    }
}
