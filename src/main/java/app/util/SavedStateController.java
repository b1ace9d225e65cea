package app.util;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

/**
 * Hands on to androidx's SavedStateRegistryController, which adds the Recreator, restores and
 * saves the registry under "androidx.lifecycle.BundlableSavedStateRegistry.key".
 */
public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;
    private final SavedStateRegistryController controller;

    /**
     * Must run once, while the owner's lifecycle is still INITIALIZED; a later state or a second
     * call throws. With a null bundle nothing is restored, but the registry is still marked
     * restored.
     */
    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        // The registry is marked restored last, so a repeated call fails with "SavedStateRegistry
        // was already restored."
        controller.performRestore(savedState);
    }

    /**
     * Restored entries are copied first, so a provider under the same key overwrites them, and
     * entries nobody consumed are written again.
     */
    public void performSave(Bundle bundle) {
        controller.performSave(bundle);
    }

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        controller = SavedStateRegistryController.create(owner);
        registry = controller.getSavedStateRegistry();
    }
}
