/*
 * Application entry point: the constructor records itself in the static instance and shows a
 * SplashCanvas. The splash's done callback shows an AnimatedLogoScreen, and that screen's done
 * callback shows a GameScreen. The lifecycle methods are empty. exitApplication shows a logo
 * screen chosen by locale before the MIDlet ends.
 */
package com.syrafen.ibeer;

import javax.microedition.midlet.MIDlet;

import unnamed.AnimatedLogoListener;
import unnamed.AnimatedLogoScreen;
import unnamed.GameScreen;
import unnamed.LogoSplashScreen;
import unnamed.ScreenManager;
import unnamed.SplashCanvas;
import unnamed.SplashScreenListener;

public class Main extends MIDlet implements AnimatedLogoListener, SplashScreenListener {
	public static Main instance = null;

	public Main() {
		Main.instance = this;
		ScreenManager display = ScreenManager.getInstance(this);
		SplashCanvas splash = new SplashCanvas(this);
		display.show(splash);
	}

	public void destroyApp(boolean unconditional) {
	}

	public void pauseApp() {
	}

	public void startApp() {
	}

	public void exitApplication() {
		String localeSuffix = "en";
		String defaultLocale = System.getProperty("microedition.locale");
		// Only locales starting with de or fr keep their first two letters; any other locale, or
		// none, uses en, so fr-FR gives /gmg_fr.png and es-ES gives /gmg_en.png.
		if (defaultLocale != null && (defaultLocale.startsWith("de") | defaultLocale.startsWith("fr"))) {
			localeSuffix = defaultLocale.substring(0, 2);
		}
		String logoName = "/gmg_" + localeSuffix + ".png";
		LogoSplashScreen splashscreen = new LogoSplashScreen(this);
		splashscreen.logoFilename = logoName;
		splashscreen.allowKeySkip = false;
		// With no logoImage nothing is shown and the MIDlet is destroyed at once.
		if (splashscreen.logoImage != null) {
			ScreenManager display = ScreenManager.getInstance(splashscreen.midlet);
			if (display != null) {
				display.show(splashscreen);
			}
		} else {
			splashscreen.midlet.notifyDestroyed();
		}
	}

	public void splashScreenScreenDone() {
		ScreenManager display = ScreenManager.getInstance(this);
		AnimatedLogoScreen logoScreen = new AnimatedLogoScreen(this);
		display.show(logoScreen);
	}

	public void animatedLogoScreenDone() {
		ScreenManager display = ScreenManager.getInstance(this);
		display.show(new GameScreen());
	}

}
