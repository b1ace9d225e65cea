package app.util;

import androidx.savedstate.SavedStateRegistry;

import q0.f_2;

/**
 * Owner whose lifecycle SavedStateController checks and observes during restore.
 */
public interface SavedStateOwner extends f_2 {
    SavedStateRegistry getSavedStateRegistry();
}
