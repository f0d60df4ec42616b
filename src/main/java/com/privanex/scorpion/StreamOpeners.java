/*
 * Each class binds AssetInputStreamOpener to one fixed image path under gfx/ in the app's assets,
 * using the activity's AssetManager. The classes differ only in that path. The constructor only
 * stores the manager and path, and a stream is opened when the texture code asks for one. A wrong
 * or missing path therefore shows up as an IOException at load time, not when the opener is built.
 */
package com.privanex.scorpion;

import org.andengine.util.adt.io.in.AssetInputStreamOpener;

/** Opens the loading image; the classes below open the other whole-texture images. */
class LoadingScreenStreamOpener extends AssetInputStreamOpener {
    /**
     * Paths are relative to the assets root and are matched exactly, including case.
     */
    LoadingScreenStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/loading.png");
    }
}

/**
 * Renaming an image under assets means changing its string here, because nothing checks it at
 * compile time.
 */
class RoachStreamOpener extends AssetInputStreamOpener {
    RoachStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/roach.png");
    }
}

class PanelStreamOpener extends AssetInputStreamOpener {
    PanelStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/panel.png");
    }
}

class FrameStreamOpener extends AssetInputStreamOpener {
    FrameStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/frame.png");
    }
}

class HeaderStreamOpener extends AssetInputStreamOpener {
    HeaderStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/header.png");
    }
}

class FooterStreamOpener extends AssetInputStreamOpener {
    FooterStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/footer.png");
    }
}

/**
 * Each opener can be asked for a stream more than once, and it opens the asset afresh each time.
 */
class BannerStreamOpener extends AssetInputStreamOpener {
    BannerStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/banner.png");
    }
}

class PauseStreamOpener extends AssetInputStreamOpener {
    PauseStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/pause.png");
    }
}

class BadgeStreamOpener extends AssetInputStreamOpener {
    BadgeStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/badge.png");
    }
}

/**
 * Like the others, this takes the activity only to reach its assets, and it keeps no reference to
 * the activity beyond that.
 */
class SliderStreamOpener extends AssetInputStreamOpener {
    SliderStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/slider.png");
    }
}

class KnobStreamOpener extends AssetInputStreamOpener {
    KnobStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/knob.png");
    }
}

class IconStreamOpener extends AssetInputStreamOpener {
    IconStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/icon.png");
    }
}

class ArrowStreamOpener extends AssetInputStreamOpener {
    ArrowStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/arrow.png");
    }
}

class CheckboxStreamOpener extends AssetInputStreamOpener {
    CheckboxStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/checkbox.png");
    }
}

class TabStreamOpener extends AssetInputStreamOpener {
    TabStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/tab.png");
    }
}

/**
 * Two openers given the same path would load the same image twice into separate textures.
 */
class LabelStreamOpener extends AssetInputStreamOpener {
    LabelStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/label.png");
    }
}

class TitleStreamOpener extends AssetInputStreamOpener {
    TitleStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/title.png");
    }
}

class LogoStreamOpener extends AssetInputStreamOpener {
    LogoStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/logo.png");
    }
}

class DialogStreamOpener extends AssetInputStreamOpener {
    DialogStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/dialog.png");
    }
}

class ShadowStreamOpener extends AssetInputStreamOpener {
    ShadowStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/shadow.png");
    }
}

/**
 * The opener knows nothing about image size. Any texture it fills must be big enough for the file.
 */
class OverlayStreamOpener extends AssetInputStreamOpener {
    OverlayStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/overlay.png");
    }
}

class MarkerStreamOpener extends AssetInputStreamOpener {
    MarkerStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/marker.png");
    }
}

class HintStreamOpener extends AssetInputStreamOpener {
    HintStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/hint.png");
    }
}

class TileStreamOpener extends AssetInputStreamOpener {
    TileStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/tile.png");
    }
}

class CursorStreamOpener extends AssetInputStreamOpener {
    CursorStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/cursor.png");
    }
}

/**
 * The class name and the file name are paired by hand, and only the path decides what gets loaded.
 */
class ButtonStreamOpener extends AssetInputStreamOpener {
    ButtonStreamOpener(MainActivity activity) {
        super(activity.getAssets(), "gfx/button.png");
    }
}
