// Stand-in for the game engine's bridge interface, which is not on this machine: the type the game activity implements; its calls come from the engine.
package com.bridge;

public interface UnityBridge {
}
