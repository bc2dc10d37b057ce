// Stand-in for the OpenInstall SDK's emulator file list (not served): files and folders whose
// presence InitTask takes as a sign of an emulator.
package com.fm.openinstall.init;

final class SimulatorPaths {

    private SimulatorPaths() {
    }

    static String[] getEmulatorPaths() {
        return new String[]{"/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props",
                "/dev/socket/qemud", "/dev/qemu_pipe", "/system/bin/androVM-prop"};
    }

    static String getEmulatorMarkerPath() {
        return "/system/bin/nox-prop";
    }

    static String getEmulatorDirPath() {
        return "/system/vendor";
    }

    static String[] getEmulatorPairPaths() {
        return new String[]{"/system/lib/arm", "/system/lib/x86"};
    }

    static String[] getEmulatorDevicePaths() {
        return new String[]{"/dev/vboxguest", "/dev/vboxuser", "/system/lib/vboxsf.ko"};
    }
}
