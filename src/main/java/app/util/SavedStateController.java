package app.util;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Map;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;

    /**
     * Must run once, while the owner's lifecycle is still INITIALIZED; a later state or a second
     * call throws. With a null bundle nothing is restored, but the registry is still marked
     * restored.
     */
    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.a();
        if (((LifecycleRegistry)lifecycle).b != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new Recreator(owner));
        SavedStateRegistry registry = this.registry;
        if (registry.c_4) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (savedState != null) {
            registry.b = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        // Set last, so a repeated call fails at the check above.
        registry.c_4 = true;
    }

    public void performSave(Bundle bundle) {
        SavedStateRegistry registry = this.registry;
        registry.getClass();
        Bundle components = new Bundle();
        // Restored entries are copied first, so a provider under the same key overwrites them, and
        // entries nobody consumed are written again.
        Bundle restored = registry.b;
        if (restored != null) {
            components.putAll(restored);
        }
        n.b_2.d_2 it = registry.a.b();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            components.putBundle((String)entry.getKey(), ((SavedStateRegistry.SavedStateProvider)entry.getValue()).a());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        registry = new SavedStateRegistry();
    }
}
