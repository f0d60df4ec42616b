/*
 * Runs an AndEngine game in a fixed-portrait 480x800 camera where an animated creature sprite
 * moves in random diagonal directions, stands, sleeps, and starts running again when the device is
 * shaken. The engine calls onCreateEngineOptions, onCreateResources, onCreateScene and
 * onPopulateScene in that order. Only the loading image is loaded at first; onPopulateScene starts
 * StartupThread and a one-shot timer, and loadTextures loads the remaining textures, atlases,
 * music and sounds. The string currentSceneName is the shared record of the active screen, read by
 * onBackPressed, onSensorChanged and onResume. Settings persist in private SharedPreferences
 * through savePreferences and loadPreferences, and overlays and banners are posted to the UI
 * thread through runnables.
 */
package com.privanex.scorpion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicIn;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity implements
        SensorEventListener {

    /**
     * Camera size in world units. showAdPopup also uses the width to place the overlay just past
     * the right edge.
     */
    static int cameraWidth = 480;
    static int cameraHeight = 800;

    Sprite backgroundSprite;

    ITextureRegion titleRegion;
    ITextureRegion arrowRegion;
    ITextureRegion checkboxRegion;
    ITextureRegion tabRegion;
    ITextureRegion labelRegion;
    ITextureRegion logoRegion;
    VertexBufferObjectManager vertexBufferManager;

    FrameLayout renderLayout;
    AdManager adManager;
    Sprite topSprite;
    Sprite bottomSprite;

    AnimatedSprite animatedRoach;
    AlphaModifier alphaModifier;

    /**
     * Split from lock.png as 2 columns by 1 row, giving two frames.
     */
    ITiledTextureRegion lockTiles;
    Sound keySound;
    Sound unlockSound;

    GameScene gameScene;
    SceneHelper sceneHelper;
    BaseGameActivity activity;

    private BuildableBitmapTextureAtlas cockroachAtlas;
    private ITextureRegion cockroachRegion;
    ITextureRegion panelRegion;
    private ITextureRegion frameRegion;
    ITextureRegion headerRegion;
    ITextureRegion footerRegion;
    ITextureRegion bannerRegion;
    ITextureRegion pauseRegion;
    ITextureRegion iconRegion;
    private SharedPreferences preferences;
    private ITextureRegion badgeRegion;
    ITextureRegion sliderRegion;
    ITextureRegion knobRegion;
    ITextureRegion loadingScreenRegion;
    private MenuScene menuScene;
    /**
     * Split from sleep.png as 1 column by 2 rows, giving two frames.
     */
    ITiledTextureRegion sleepTiles;
    private final float bounceFactor = 0.8f;
    ITiledTextureRegion soundTiles;
    AdOverlay adOverlay;
    Sprite promoSprite;
    GameHelper gameHelper;
    Camera camera;
    ITextureRegion roachRegion;
    AnimatedSprite animatedRoachSprite;
    Music backgroundMusic;
    private EngineOptions engineOptions;
    private SensorManager sensorManager;
    private Sensor accelerometer; // Датчик ускорения
    /**
     * Readings from the previous accelerometer event, compared with the next event to detect a
     * shake.
     */
    private float lastAccelX, lastAccelY, lastAccelZ; // Последние значения ускорения
    /**
     * Stays false until the first reading taken in the game scene, which only seeds the last
     * values.
     */
    private boolean sensorInitialized = false; // Флаг инициализации

    ITextureRegion dialogRegion;

    private ITextureRegion shadowRegion;
    ITextureRegion overlayRegion;
    ITextureRegion markerRegion;

    private BuildableBitmapTextureAtlas lockAtlas;
    private ITextureRegion lockRegion;
    private BuildableBitmapTextureAtlas sleepAtlas;
    private BuildableBitmapTextureAtlas soundAtlas;
    private ITextureRegion sleepRegion;
    private ITextureRegion soundRegion;
    float minSpeed = 200f;
    float maxSpeed = 200f;
    ITextureRegion hintRegion;
    ITextureRegion tileRegion;
    ITextureRegion cursorRegion;
    ITextureRegion buttonRegion;
    /**
     * Set to the wall-clock time in milliseconds each time startRunning picks a new direction.
     */
    long runStartTime; // Время последнего запуска бега
    /**
     * Set to the wall-clock time in milliseconds when enterIdleState stops the creature.
     */
    long sleepStartTime;
    /**
     * startRunning and enterIdleState both set its velocity, so it must be assigned before either
     * is called, as must animatedRoachSprite.
     */
    PhysicsHandler physicsHandler; // для движения таракана

    /**
     * Sixteen frames from a 4x4 grid. The animate calls use 0-7 for running, 8-11 for standing and
     * 12-14 for sleeping.
     */
    ITiledTextureRegion cockroachTiles;
    Sprite speedSliderSprite, speedKnobSprite, scaleSliderSprite, scaleKnobSprite;
    /**
     * onBackPressed shows this scene when leaving the options scene, so it must be set before the
     * user can press back there.
     */
    PreviousScene previousScene;

    /**
     * Fields below hold the creature state machine: isRunning is true while running and false
     * while standing or sleeping.
     */
    float moveDistance = 50f;
    /**
     * One generator shared by the direction signs, the extra speed and the idle durations.
     */
    Random random = new Random();
    float angle = 0; // Угол направления в градусах

    boolean isRunning = true;
    float velocityX = 400, velocityY = 400;
    /**
     * Exclusive bound for the random extra speed in startRunning. Random.nextInt throws on a bound
     * of zero or less. loadPreferences derives it as (int)(baseSpeed * 4), so a baseSpeed below
     * 0.25 would give 0.
     */
    int randomRange = 400;

    boolean isSleeping = false;
    /**
     * Overwritten with 0-9999 ms by enterIdleState and with 0-14999 ms by startRunning.
     */
    long idleDuration = 5000; // Время простоя перед сном в мс
    long sleepDuration = 5000; // Длительность сна в мс

    boolean adsShown = false; // Флаг для отметки, что реклама показана
    private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * checkAdInterval increments it, and showAdPopup resets it to 0.
     */
    int sceneCounter = 2;
    /**
     * Set by onPause and cleared by onResume. showAdPopup does nothing while it is true.
     */
    private boolean isPaused = false;
    private boolean isResumed = false;
    String packageName = "com.privanex.illusion";
    /**
     * Screen identifiers compared with equals against currentSceneName, so a typo here silently
     * changes back-button and sensor behaviour.
     */
    private String startSceneName = "startScene";
    private String gameSceneName = "gameScene";
    private String optionsSceneName = "optionsScene";
    private String mainMenuSceneName = "mainMenuScene";
    private String levelSceneName = "levelScene";
    private String resultSceneName = "resultScene";
    private String loadingSceneName = "loadingScene";
    private String promoSceneName = "promoScene";

    /**
     * Starts as the loading screen, so onSensorChanged ignores input until something sets it to
     * the game scene name.
     */
    String currentSceneName = loadingSceneName;

    /**
     * Persisted under the key "alertShowen". The key must stay spelled that way to read values
     * saved earlier.
     */
    int alertShownCount = 0; // изначально 0

    boolean feedbackShown = false;

    /**
     * Per-axis running speed is baseSpeed * 4 plus a random extra below randomRange. With 100 and
     * 400 each axis gets 400 to 799 units per second.
     */
    float baseSpeed = 100f; // базовая скорость

    private float screenCenterX = 400;
    private float screenCenterY = 80f;
    /**
     * Persisted under the key "mouseScale". loadPreferences falls back to 0.6, not this initial
     * 0.66, when the key is absent.
     */
    float roachScale = 0.66f;
    private String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    float sceneLimit = 200;
    private long lastAdTime = 0;

    private String themeName = "scorpion";
    /**
     * checkAdInterval measures elapsed time from this value. While it is 0 the gap is the whole
     * epoch time, so the first check always exceeds the 30 s interval.
     */
    long lastSceneTime = 0;
    private long adIntervalMillis = 30000; // Минимальный интервал между
    // вызовами: 30 секунд
    private String loadingInGameSceneName = "loadingInGameScene";

    boolean soundEnabled = false;
    IEaseFunction easeFunction = EaseCubicIn.getInstance();
    boolean musicOn = true;
    boolean sleepOn = true;
    private String homeAdsSceneName = "homeAdsScene";
    /**
     * Read from preferences in onPopulateScene. The value 0 selects the short start delay without
     * the loading indicator; 3 is the default when nothing is stored.
     */
    int consentMode = 3;

    private boolean interstitialLoading = false;

    private boolean interstitialLoaded = false;
    private String alertDialogSceneName = "alertDialogScene";

    private String appId = "YOUR_APP_ID";
    private boolean bannerLoading = false;
    private boolean bannerLoaded = false;
    private boolean unityReady = false;
    String gameCode = "G";

    private boolean consentRequested = false;
    private boolean consentChecked = false;
    boolean firstRun = true;

    boolean adPending = false;
    private boolean promoShown = false;
    /**
     * Raw list that registerSceneNames appends to.
     */
    protected ArrayList sceneNames = new ArrayList();

    @Override
    public EngineOptions onCreateEngineOptions() {

        // Keeps a BaseGameActivity reference to this instance in a field.
        activity = this;

        camera = new Camera(0, 0, cameraWidth, cameraHeight);

        // FillResolutionPolicy stretches the 480x800 camera over the whole surface whatever its
        // aspect ratio, so the image can be distorted on other screen shapes.
        engineOptions = new EngineOptions(true,
                ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
                camera);
        // The engine's music and sound managers, which loadTextures uses for MusicFactory and
        // SoundFactory, are only available when these options are enabled.
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public void onCreate(final Bundle pSavedInstanceState) {
        // Must run first: the base class creates the engine and mRenderSurfaceView, which is then
        // added into the layout container.
        super.onCreate(pSavedInstanceState);

        setContentView(R.layout.activity_main);
        renderLayout = findViewById(R.id.rlp);
        // Places the GL surface inside the FrameLayout from activity_main so other views can share
        // the layout.
        renderLayout.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
        // Полноэкранный режим с «погружением»
        try {
            // Hides the status and navigation bars in sticky immersive mode. Any exception is
            // swallowed, leaving the bars visible rather than stopping startup.
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LOW_PROFILE
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onCreateResources(
            IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws IOException {
        // Only the loading-screen image is loaded here, from a custom stream opener. If it fails
        // the error is logged and loadingScreenRegion stays null.
        try {
            ITexture loadingScreenTexture = new BitmapTexture(
                    this.getTextureManager(),
                    new LoadingScreenStreamOpener(this));
            loadingScreenTexture.load(); // загрузили в память
            loadingScreenRegion = TextureRegionFactory.extractFromTexture(loadingScreenTexture);
        } catch (IOException e) {
            Debug.e(e);
        }

        // Called whether or not loading failed, so the engine always goes on to onCreateScene.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback callback) {
        // MenuScene receives this activity and becomes the first scene shown, while
        // currentSceneName marks the loading state.
        menuScene = new MenuScene(this);
        currentSceneName = loadingSceneName;
        callback.onCreateSceneFinished(menuScene);
    }

    @Override
    public void onPopulateScene(Scene pScene,
                                IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws IOException {
        // consentMode is read here directly, before any call to loadPreferences, because the start
        // delay depends on it.
        preferences = getPreferences(MODE_PRIVATE);
        consentMode = preferences.getInt("consentMode", 3);

        // StartupThread runs in parallel with the timer registered below. Nothing here orders the
        // two.
        new StartupThread(this).start();
        float startDelay;
        // Example: a stored 0 gives a 1.0 s delay with no loading indicator. Any other value,
        // including the default 3, shows the loading indicator and waits 3.0 s.
        if (consentMode == 0) {
            startDelay = 1.0f;
        } else {
            menuScene.showLoading();
            startDelay = 3.0f;
        }
        // A TimerHandler fires its callback once on the engine update thread after startDelay
        // seconds.
        mEngine.registerUpdateHandler(new TimerHandler(startDelay,
                new StartupTimerCallback(this)));

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    public final void loadTextures() {
        try {
            // Each image has its own stream opener. All of them share one try, and every load call
            // comes before every region extraction, so one failing image leaves every region in
            // this block unassigned.
            ITexture roachTexture = new BitmapTexture(this.getTextureManager(), new RoachStreamOpener(this));
            ITexture panelTexture = new BitmapTexture(this.getTextureManager(), new PanelStreamOpener(this));
            ITexture frameTexture = new BitmapTexture(this.getTextureManager(), new FrameStreamOpener(this));
            ITexture headerTexture = new BitmapTexture(this.getTextureManager(), new HeaderStreamOpener(this));
            ITexture footerTexture = new BitmapTexture(this.getTextureManager(), new FooterStreamOpener(this));
            ITexture bannerTexture = new BitmapTexture(this.getTextureManager(), new BannerStreamOpener(this));
            ITexture pauseTexture = new BitmapTexture(this.getTextureManager(), new PauseStreamOpener(this));
            ITexture badgeTexture = new BitmapTexture(this.getTextureManager(), new BadgeStreamOpener(this));
            ITexture sliderTexture = new BitmapTexture(this.getTextureManager(), new SliderStreamOpener(this));
            ITexture knobTexture = new BitmapTexture(this.getTextureManager(), new KnobStreamOpener(this));
            ITexture iconTexture = new BitmapTexture(this.getTextureManager(), new IconStreamOpener(this));
            ITexture arrowTexture = new BitmapTexture(this.getTextureManager(), new ArrowStreamOpener(this));
            ITexture checkboxTexture = new BitmapTexture(this.getTextureManager(), new CheckboxStreamOpener(this));
            ITexture tabTexture = new BitmapTexture(this.getTextureManager(), new TabStreamOpener(this));
            ITexture labelTexture = new BitmapTexture(this.getTextureManager(), new LabelStreamOpener(this));
            ITexture titleTexture = new BitmapTexture(this.getTextureManager(), new TitleStreamOpener(this));
            ITexture logoTexture = new BitmapTexture(this.getTextureManager(), new LogoStreamOpener(this));

            ITexture dialogTexture = new BitmapTexture(this.getTextureManager(), new DialogStreamOpener(this));
            ITexture shadowTexture = new BitmapTexture(this.getTextureManager(), new ShadowStreamOpener(this));
            ITexture overlayTexture = new BitmapTexture(this.getTextureManager(), new OverlayStreamOpener(this));
            ITexture markerTexture = new BitmapTexture(this.getTextureManager(), new MarkerStreamOpener(this));
            ITexture hintTexture = new BitmapTexture(this.getTextureManager(), new HintStreamOpener(this));
            ITexture tileTexture = new BitmapTexture(this.getTextureManager(), new TileStreamOpener(this));
            ITexture cursorTexture = new BitmapTexture(this.getTextureManager(), new CursorStreamOpener(this));
            ITexture buttonTexture = new BitmapTexture(this.getTextureManager(), new ButtonStreamOpener(this));

            panelTexture.load();
            frameTexture.load();
            headerTexture.load();
            roachTexture.load();
            footerTexture.load();
            bannerTexture.load();
            pauseTexture.load();
            badgeTexture.load();
            sliderTexture.load();
            knobTexture.load();
            iconTexture.load();
            arrowTexture.load();
            checkboxTexture.load();
            tabTexture.load();
            labelTexture.load();
            titleTexture.load();
            logoTexture.load();
            dialogTexture.load();
            shadowTexture.load();
            overlayTexture.load();
            markerTexture.load();
            hintTexture.load();
            tileTexture.load();
            cursorTexture.load();
            buttonTexture.load();

            roachRegion = TextureRegionFactory.extractFromTexture(roachTexture);
            panelRegion = TextureRegionFactory.extractFromTexture(panelTexture);
            frameRegion = TextureRegionFactory.extractFromTexture(frameTexture);
            headerRegion = TextureRegionFactory.extractFromTexture(headerTexture);
            footerRegion = TextureRegionFactory.extractFromTexture(footerTexture);
            bannerRegion = TextureRegionFactory.extractFromTexture(bannerTexture);
            pauseRegion = TextureRegionFactory.extractFromTexture(pauseTexture);

            badgeRegion = TextureRegionFactory.extractFromTexture(badgeTexture);
            sliderRegion = TextureRegionFactory.extractFromTexture(sliderTexture);
            knobRegion = TextureRegionFactory.extractFromTexture(knobTexture);
            iconRegion = TextureRegionFactory.extractFromTexture(iconTexture);
            arrowRegion = TextureRegionFactory.extractFromTexture(arrowTexture);
            checkboxRegion = TextureRegionFactory.extractFromTexture(checkboxTexture);
            tabRegion = TextureRegionFactory.extractFromTexture(tabTexture);
            labelRegion = TextureRegionFactory.extractFromTexture(labelTexture);
            titleRegion = TextureRegionFactory.extractFromTexture(titleTexture);
            logoRegion = TextureRegionFactory.extractFromTexture(logoTexture);
            dialogRegion = TextureRegionFactory.extractFromTexture(dialogTexture);
            shadowRegion = TextureRegionFactory.extractFromTexture(shadowTexture);
            overlayRegion = TextureRegionFactory.extractFromTexture(overlayTexture);
            markerRegion = TextureRegionFactory.extractFromTexture(markerTexture);

            hintRegion = TextureRegionFactory.extractFromTexture(hintTexture);
            tileRegion = TextureRegionFactory.extractFromTexture(tileTexture);
            cursorRegion = TextureRegionFactory.extractFromTexture(cursorTexture);
            buttonRegion = TextureRegionFactory.extractFromTexture(buttonTexture);
        } catch (IOException e) {
            Debug.e(e);
        }

        // The 1024x1024 atlas uses bilinear filtering with premultiplied alpha. The image must be
        // added as a source before build so the builder can pack it.
        cockroachAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        cockroachRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cockroachAtlas, this.getAssets(),
                "gfx/animatedcockroach.png");

        try {
            // BlackPawn arguments are atlas border spacing 0, spacing 1 between sources, and
            // padding 0. A source that cannot fit raises TextureAtlasBuilderException, which is
            // logged and leaves cockroachTiles null.
            cockroachAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            cockroachAtlas.load();
            // Загружаем текстуру таракана
            cockroachTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(cockroachAtlas, this.getAssets(),
                    "gfx/animatedcockroach.png", 4, 4);
        } catch (TextureAtlasBuilderException e) {
            Debug.e(e);
        }
        // Lock атлас
        lockAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 128,
                TextureOptions.DEFAULT);
        lockRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(lockAtlas, this.getAssets(), "gfx/lock.png");
        try {
            lockAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            lockAtlas.load();
            lockTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(lockAtlas,
                    this.getAssets(), "gfx/lock.png", 2, 1);
        } catch (TextureAtlasBuilderException e) {
            Debug.e(e);
        }
        // Sleep атлас
        sleepAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 512,
                TextureOptions.DEFAULT);
        sleepRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sleepAtlas,
                this.getAssets(), "gfx/sleep.png");
        try {
            // Стандартный BlackPawn
            sleepAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            sleepAtlas.load();
            sleepTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sleepAtlas,
                    this.getAssets(), "gfx/sleep.png", 1, 2);
        } catch (TextureAtlasBuilderException e) {
            Debug.e(e);
        }
        // Sound атлас
        soundAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 512,
                TextureOptions.DEFAULT);
        soundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(soundAtlas,
                this.getAssets(), "gfx/sound.png");
        try {
            // Стандартный BlackPawn
            soundAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            soundAtlas.load();
            soundTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(soundAtlas,
                    this.getAssets(), "gfx/sound.png", 1, 2);
        } catch (TextureAtlasBuilderException e) {
            Debug.e(e);
        }

        // load music, sound

        try {
            // Looping music at full volume. If creation fails backgroundMusic stays null, and
            // every later use in this class checks for null first.
            backgroundMusic = MusicFactory.createMusicFromAsset(
                    this.mEngine.getMusicManager(), this, "mfx/runsecond.mp3");
            backgroundMusic.setLooping(true); // Зацикливаем музыку
            backgroundMusic.setVolume(1f); // Устанавливаем громкость
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final Exception ex) {

        }

        try {
            // Both sounds share one try, so a failure on key.ogg also leaves unlockSound
            // unassigned.
            keySound = SoundFactory.createSoundFromAsset(this.getSoundManager(),
                    getApplicationContext(), "mfx/key.ogg");
            unlockSound = SoundFactory.createSoundFromAsset(
                    this.getSoundManager(), this.getApplicationContext(),
                    "mfx/unlock.ogg");
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final Exception ex) {

        }

    }

    /**
     * Must run before onResume can re-register the listener, because onResume skips registration
     * while sensorManager is null. SENSOR_DELAY_NORMAL keeps the event rate low.
     */
    public final void registerAccelerometer() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL
        );
    }

    /**
     * Returns false when there is no active network. It returns true while that network is
     * connected or still connecting.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Stops movement and pauses music, then plays standing frames 8-11 at 35 ms each. isRunning
     * becomes false here, which lets a shake restart running.
     */
    public final void enterIdleState() {
        isRunning = false; // Переход в состояние ожидания
        physicsHandler.setVelocity(0, 0);
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
        // stopAnimation(0) resets to frame 0 before a new frame range starts, so the previous
        // animation does not carry over.
        animatedRoachSprite.stopAnimation(0); // Остановить анимацию таракана
        // Анимация простоя с быстрой частью
        animatedRoachSprite.animate(new long[]{35, 35, 35, 35}, 8, 11, true);
        // Records when standing began and clears the sleep flag. The next wait is drawn below as
        // 0-9999 ms.
        sleepStartTime = System.currentTimeMillis();
        isSleeping = false;

        // Получить новое значение времени бездействия
        idleDuration = random.nextInt(10000); // до 10 секунд
    }

    /**
     * Loops frames 12-14 at 250 ms each, a 750 ms cycle. It leaves velocity and isRunning
     * unchanged, so it expects enterIdleState to have already stopped movement, and a shake still
     * wakes the creature.
     */
    public final void enterSleepState() {
        animatedRoachSprite.stopAnimation(0); // Остановить анимацию таракана
        animatedRoachSprite.animate(new long[]{250, 250, 250}, 12, 14, true); // Начать
        // анимацию
        // сна
        isSleeping = true; // Флаг для проверки режима сна
    }

    /**
     * Picks a new velocity, heading, music state and running animation, then marks the creature as
     * running.
     */
    public final void startRunning() {
        runStartTime = System.currentTimeMillis(); // Записываем время
        // Случайное направление по каждой оси
        velocityX = ((random.nextInt(2) * 2) - 1)
                * (baseSpeed * 4 + random.nextInt(randomRange));
        velocityY = ((random.nextInt(2) * 2) - 1)
                * (baseSpeed * 4 + random.nextInt(randomRange));
        physicsHandler.setVelocity(velocityX, velocityY);
        // atan2 gives radians, which are converted to degrees. Example: vx 500 and vy -500 give
        // -45 degrees, and with the +90 offset the sprite rotation becomes 45.
        angle = (float) Math.atan2(velocityY, velocityX);
        angle *= 180 / Math.PI;
        animatedRoachSprite.setRotation(angle + 90);
        // Music plays only while running; enterIdleState pauses it.
        if (backgroundMusic != null && !backgroundMusic.isPlaying()) {
            backgroundMusic.play();
        }

        animatedRoachSprite.stopAnimation(0);
        // Frames 0-7 at 25 ms each make a 200 ms running loop.
        animatedRoachSprite.animate(new long[]{25, 25, 25, 25, 25, 25, 25, 25}, 0,
                7, true);

        idleDuration = random.nextInt(15000); // до 15 секунд
        // Set last, after the velocity and animation are in place. Until then onSensorChanged can
        // still treat the creature as stopped.
        isRunning = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        logDebug("onresume");
        isPaused = false;

        // Сенсор

        if (sensorManager != null) {
            // Re-registers only if registerAccelerometer ran earlier, reusing its sensor.
            sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        // Музыка
        if (backgroundMusic != null && isRunning
                && !backgroundMusic.isPlaying()) {
            if (currentSceneName.equals(gameSceneName)) {
                backgroundMusic.play();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Unregistering stops sensor events while the activity is in the background. onResume
        // registers again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Поставить музыку на паузу
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings outside the game scene are dropped before they reach the stored last values.
        if (!currentSceneName.equals(gameSceneName))
            return;
        float currentX = event.values[0];
        float currentY = event.values[1];
        float currentZ = event.values[2];

        // The first in-game reading only seeds the stored values, because there is no previous
        // reading to compare it with.
        if (!sensorInitialized) {
            // Инициализация последних значений при первом вызове
            lastAccelX = currentX;
            lastAccelY = currentY;
            lastAccelZ = currentZ;
            sensorInitialized = true;
            return;
        }

        // Вычисление изменения ускорения
        float deltaX = Math.abs(lastAccelX - currentX);
        float deltaY = Math.abs(lastAccelY - currentY);
        float deltaZ = Math.abs(lastAccelZ - currentZ);

        // Пороговое значение для фильтрации "шумов"
        float threshold = 0.8f;

        // Reacts only when the creature is standing or sleeping (isRunning false), so shaking while
        // it runs does not restart its direction.
        if (!isRunning && (deltaX > threshold || deltaY > threshold || deltaZ > threshold)) {
            startRunning(); // Реакция на изменение ускорения
        }

        // Сохраняем текущие значения для следующего вызова
        lastAccelX = currentX;
        lastAccelY = currentY;
        lastAccelZ = currentZ;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Slides the ad overlay in from the right edge and makes it the engine scene.
     */
    public final void showAdPopup() {
        try {
            if (isPaused)
                return;
            // Acts only when the overlay exists and reports ready; otherwise nothing changes.
            if (adOverlay != null && adOverlay.ready) {
                adOverlay.resetState();
                // Removing the old modifiers first stops repeated calls from stacking several
                // animations on the same entity.
                adOverlay.content.unregisterEntityModifier(adOverlay.moveModifier); // Удаляем старый модификатор
                adOverlay.content.unregisterEntityModifier(adOverlay.fadeModifier);
                // Starts fully transparent at x = 480 (cameraWidth). The move modifier is reset to
                // go from x 480 to 0 at y 0 over moveDuration.
                adOverlay.content.setAlpha(0); // Устанавливаем изначальную
                // прозрачность
                adOverlay.content.setX(cameraWidth); // Стартовая позиция за правой границей экрана

                // Перезапускаем модификатор движения от правой границы
                adOverlay.moveModifier.reset(adOverlay.moveDuration, cameraWidth, 0, 0, 0);
                adOverlay.content.registerEntityModifier(adOverlay.moveModifier); // Регистрируем модификатор

                // AdOverlay is used as the scene itself. With currentSceneName set to
                // homeAdsScene, none of the branches in onBackPressed match, so back is ignored
                // while it shows.
                adOverlay.activity.mEngine.setScene(adOverlay.activity.adOverlay);
                adOverlay.activity.currentSceneName = homeAdsSceneName;
                // Resets the counter that checkAdInterval increments. Any exception in this method
                // is swallowed, leaving the current scene unchanged if it happens before setScene.
                adOverlay.activity.sceneCounter = 0;
            }
        } catch (Exception e) {
        }
    }

    // По истечении интервала запускает AdIntervalThread, иначе сразу открывает настройки
    final void checkAdInterval() {
        // lastAdTime is updated on every call, whichever branch runs.
        lastAdTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();

        // Example: with lastSceneTime still 0 the gap is far above the 30000 ms interval, so the
        // thread branch runs.
        long timeSinceLastScene = currentTime - lastSceneTime;

        // The increment happens before the test, so a counter reset to 0 by showAdPopup reads 1
        // here.
        sceneCounter++;

        if (sceneCounter > 0 && timeSinceLastScene >= adIntervalMillis) {
            new AdIntervalThread(this, currentTime).start();
        } else {
            openOptionsScene();
        }
    }

    /**
     * Does nothing before the engine exists. Otherwise it shows gameScene, records the options
     * name so back returns to previousScene, and posts the loading overlay.
     */
    public final void openOptionsScene() {
        if (mEngine != null) {
            mEngine.setScene(gameScene);
            currentSceneName = optionsSceneName;
            showLoadingOverlay();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed during play and in-game loading. On the promo and start screens it
        // falls through to the default behaviour; from options it restores previousScene. Any
        // other name, such as loading or homeAds, ignores the press.
        if (currentSceneName.equals(gameSceneName) || currentSceneName.equals(loadingInGameSceneName))
            return;
        if (currentSceneName.equals(promoSceneName)) {
            super.onBackPressed();
            return;
        }
        if (currentSceneName.equals(optionsSceneName)) {
            mEngine.setScene(previousScene);
            currentSceneName = startSceneName;
            return;
        }
        if (currentSceneName.equals(startSceneName)) {
            super.onBackPressed();
        }
    }

    /**
     * commit writes synchronously and blocks until the values are stored. onDestroy calls this
     * before super.onDestroy so settings are written while the activity is still valid.
     */
    final void savePreferences() {
        preferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("alertShowen", alertShownCount);
        edit.putBoolean("feedbackShown", feedbackShown);
        edit.putFloat("mouseScale", roachScale);
        edit.putFloat("baseSpeed", baseSpeed);
        edit.putBoolean("sleepOn", sleepOn);
        edit.putBoolean("musicOn", musicOn);
        // Stored here so that onPopulateScene can read it directly at the next launch.
        edit.putInt("consentMode", consentMode);
        edit.commit();
    }

    /**
     * Example: with no saved keys this gives roachScale 0.6, baseSpeed 100 and randomRange 400.
     */
    final void loadPreferences() {
        preferences = getPreferences(MODE_PRIVATE);
        alertShownCount = preferences.getInt("alertShowen", 0);
        feedbackShown = preferences.getBoolean("feedbackShown", false);
        roachScale = preferences.getFloat("mouseScale", 0.6f);
        baseSpeed = preferences.getFloat("baseSpeed", 100f);
        // Keeps the random extra speed proportional to the saved base speed.
        randomRange = (int) (baseSpeed * 4); // диапазон случайной добавки к скорости
        sleepOn = preferences.getBoolean("sleepOn", true);
        musicOn = preferences.getBoolean("musicOn", true);
        consentMode = preferences.getInt("consentMode", 3);
    }

    @Override
    public void onDestroy() {
        savePreferences();
        super.onDestroy();

    }

    /**
     * Writes debug lines under the log tag "MYLOG".
     */
    public static void logDebug(String text) {
        Log.d("MYLOG", text);
    }

    /**
     * Turns a hex string into a 0-1 channel value. Example: "80" gives 128 / 255, about 0.502, and
     * "FF" gives 1.0. A longer string can exceed 1, and non-hex text throws NumberFormatException.
     */
    public static float parseHexColor(String hexColor) {
        return Integer.parseInt(hexColor, 16) / 255f;
    }

    public final void showBannerAd() {
        try {
            // View work must run on the UI thread. The try only guards posting the runnable;
            // exceptions thrown later inside it are not caught here.
            runOnUiThread(new BannerAdRunnable(this));
        } catch (Exception e) {
        }
    }

    public final void showLoadingOverlay() {
        try {
            runOnUiThread(new LoadingOverlayRunnable(this));
        } catch (Exception e) {

        }
    }

    /**
     * Appends on every call, so calling it twice leaves duplicate names in the list.
     */
    public final void registerSceneNames() {
        sceneNames.add(startSceneName);
        sceneNames.add(optionsSceneName);
    }

    @Override
    public synchronized void onResumeGame() {
        // mEngine может быть не проинициализирован
        if (mEngine != null) {
            super.onResumeGame();
        }
    }

    /**
     * Starts ResourceLoadThread and PostLoadThread concurrently, with no ordering between them,
     * and shows the loading indicator in between if the menu scene is up.
     */
    public final void startBackgroundWork() {
        new ResourceLoadThread(this).start();
        if (mEngine != null && menuScene != null) {
            menuScene.showLoading();
        }
        new PostLoadThread(this).start();
    }

    /**
     * Stores one string built from the localized consent texts, the chosen button text and the
     * local date and time. Any exception is swallowed, leaving the previously stored
     * consentResult.
     */
    public final void saveConsentRecord(String buttonText) {
        try {
            preferences = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added. No field is zero-padded, so 7 minutes
            // prints as 7, not 07.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);
            String consentResult = "Consent_text: " + getResources().getString(R.string.consent_text) + " "
                    + getResources().getString(R.string.if_you_are_under) + " "
                    + getResources().getString(R.string.if_you_dont_want) + " "
                    + getResources().getString(R.string.you_will_still) + " Ad_providers: Google, Unity, AppBrain" +
                    " Consent_options: I accept / " + getResources().getString(R.string.if_you_are_under) + " / "
                    + getResources().getString(R.string.if_you_dont_want) + " Chosen_option: " + buttonText + " Date_of_choice_dd.mm.yyyy: "
                    + Integer.toString(day) + "." + Integer.toString(month)
                    + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hour) + ":" + Integer.toString(minute)
                    + ":" + Integer.toString(seconds);

            edit.putString("consentResult", consentResult);
            edit.commit();
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Проверяем, что requestCode соответствует нашему запросу
        if (requestCode == 672491) {
            showLoadingOverlay();
            currentSceneName = startSceneName;
        }
    }

    /**
     * Posts UiTaskRunnable to the UI thread. runOnUiThread runs it immediately if the caller is
     * already on that thread.
     */
    final void postUiTask() {
        runOnUiThread(new UiTaskRunnable(this));
    }
}
