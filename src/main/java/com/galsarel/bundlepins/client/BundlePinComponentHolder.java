/*
 * Declares a getter and setter for a nullable bundle pin that tooltip objects carry.
 */
package com.galsarel.bundlepins.client;

import com.galsarel.bundlepins.BundlePin;

import net.minecraft.core.Holder;

import org.jetbrains.annotations.Nullable;

public interface BundlePinComponentHolder {
    @Nullable
    Holder<BundlePin> bundlePins$bundlePin();
    void bundlePins$bundlePin(@Nullable Holder<BundlePin> bundlePin);
}
