/*
 * Draws the start scene on a coloured background: the title, a start button and a promo sprite,
 * all centred across the camera. Lifting a touch on the button hands the choice of next scene to
 * the activity's ad-interval check. Lifting it on the promo opens a store page for the activity's
 * package name, with a request code that the activity's result handling receives.
 */
package com.privanex.scorpion;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The start scene: the title, a start button that leads on to the options, and a promo for
 * another game that opens its store page.
 */
class PreviousScene extends Scene {

    private final MainActivity activity;
    private final Sprite startButton;

    PreviousScene(MainActivity activity) {
        this.activity = activity;
        setBackground(new Background(MainActivity.parseHexColor("1b"),
                MainActivity.parseHexColor("3a"), MainActivity.parseHexColor("2a")));
        attachChild(new Sprite((MainActivity.cameraWidth - activity.titleRegion.getWidth()) / 2, 120,
                activity.titleRegion, activity.vertexBufferManager));
        startButton = new Sprite((MainActivity.cameraWidth - activity.buttonRegion.getWidth()) / 2, 360,
                activity.buttonRegion, activity.vertexBufferManager);
        attachChild(startButton);
        // The promo sprite is kept on the activity, not just in this scene.
        activity.promoSprite = new Sprite((MainActivity.cameraWidth - activity.bannerRegion.getWidth()) / 2, 560,
                activity.bannerRegion, activity.vertexBufferManager);
        attachChild(activity.promoSprite);
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent touchEvent) {
        // Only lifts act. Returning false for other events leaves them unconsumed.
        if (!touchEvent.isActionUp()) {
            return false;
        }
        if (startButton.contains(touchEvent.getX(), touchEvent.getY())) {
            // AdsTest shows this leading either to the ad overlay or straight to the options.
            activity.checkAdInterval();
        } else if (activity.promoSprite.contains(touchEvent.getX(), touchEvent.getY())) {
            // The request code comes back with the result. AdsTest expects a cancelled return to
            // leave the player on the start scene.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName)), 672491);
        }
        return true;
    }
}
