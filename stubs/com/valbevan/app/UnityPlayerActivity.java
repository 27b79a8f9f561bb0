// Stand-in for the Unity engine's activity.
package com.valbevan.app;

/**
 * The body is empty, so unlike Unity's activity, no player view is created and no lifecycle events
 * reach an engine.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
