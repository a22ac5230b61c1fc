// Replacement for RxPermissions (com.tbruyelle.rxpermissions3, not served by any registry): asks the
// system for runtime permissions through the host activity's activity-result registry.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On subscribe: emits true at once when every permission is already granted; otherwise asks
     * for the missing ones and emits true only when the system grants them all.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // Given no permissions at all, this emits true, unlike RxPermissions, which rejects an
            // empty request with IllegalArgumentException.
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<String[]> launcher = fragment.requireActivity().getActivityResultRegistry()
                    .register("rxpermissions3#" + KEYS.incrementAndGet(),
                            new ActivityResultContracts.RequestMultiplePermissions(),
                            result -> {
                                boolean granted = true;
                                for (String permission : missing) {
                                    granted &= Boolean.TRUE.equals(result.get(permission));
                                }
                                emitter.onNext(granted);
                                emitter.onComplete();
                            });
            // Completing or disposing the emitter unregisters the request from the registry.
            emitter.setCancellable(launcher::unregister);
            launcher.launch(missing.toArray(new String[0]));
        });
    }
}
