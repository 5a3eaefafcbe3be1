/*
 * init, called with the App, makes Glide build its shared instance up front instead of on the
 * first image load.
 */
package caldalor.ijayu.gmoc.init;

import caldalor.ijayu.gmoc.App;

import com.bumptech.glide.Glide;

/**
 * Sets up the shared components at start: the image loader is built once here.
 */
public final class ComponentInitializer {
    private ComponentInitializer() {
    }

    public static void init(App app) {
        Glide.get(app);
    }
}
