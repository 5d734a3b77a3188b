// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): overlay permission outcome.
package com.lzf.easyfloat.interfaces;

/** Outcome of the overlay permission request. */
public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
