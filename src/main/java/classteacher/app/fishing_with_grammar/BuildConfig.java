package classteacher.app.fishing_with_grammar;

/** Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
