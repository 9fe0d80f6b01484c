package com.solvitec.mjtqssk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfraTest {
    @Test
    public void readsResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("天气", app.getString(R.string.app_name));
    }
}
