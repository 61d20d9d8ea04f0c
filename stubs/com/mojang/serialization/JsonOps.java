// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface JsonOps {
	JsonOps INSTANCE = new JsonOps() {
	};
}
