package com.privanex.scorpion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: MainActivity launched as the launcher does, loading scene first, then the start scene. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void launchShowsLoadingSceneThenStartSceneWithResourcesLoaded() {
        GameTestSupport.preferences().edit().putInt("consentMode", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getEngine().getScene() instanceof MenuScene);
        assertEquals("loadingScene", activity.currentSceneName);

        GameTestSupport.waitUntil(() -> "startScene".equals(activity.currentSceneName));
        assertSame(activity.previousScene, activity.getEngine().getScene());
        assertNotNull(activity.loadingScreenRegion);
        assertEquals(16, activity.cockroachTiles.getTileCount());
        assertEquals(100f, activity.cockroachTiles.getWidth(), 0f);
        assertNotNull(activity.backgroundMusic);
    }
}
