package com.welsano;

import android.app.Application;

/**
 * The app's Application, named in the manifest.
 */
public class RaApplication extends Application {
}
