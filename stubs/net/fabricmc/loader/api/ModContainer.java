// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

public record ModContainer(String id, JsonObject metadata) {
}
