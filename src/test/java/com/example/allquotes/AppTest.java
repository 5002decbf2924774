/*
 * Checks that Robolectric builds this app's Application subclass, whose onCreate has already
 * stored a context before any activity exists. It then checks that MainActivity shows its
 * favourites list and categories button.
 */
package com.example.allquotes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsTheManifestsApplicationThenMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        assertNotNull(Application.getContext());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.favorites).isShown());
        assertTrue(activity.findViewById(R.id.categories).isShown());
    }
}
