package app.ads;

import androidx.annotation.NonNull;

import ads.ActivityHolder;

public interface AdConfig {

    void onResult(@NonNull ActivityHolder holder);
}
