"""Runs aapt once over the app's resources and those of each AAR.

Makes com.chicken.egggift.R and, with the same ids, the R of each library package, the
AppResources and app.core.sdk.ResourceIds classes (that same R under other names), the
resource table target/resources.ap_ and the test_config.properties that Robolectric reads.
Usage: resources.py <project root> <unpacked AAR folder> <target folder>
"""
import os
import re
import subprocess
import sys

APP_PACKAGE = "com.chicken.egggift"
# Library packages of the app's own code that read the app's resources through an R of their own.
OWN_R_PACKAGES = [
    "vch.qfq.raise_chicken_lib", "vch.qfq.z_common", "vch.qfq.red_packet_group_lib", "app.core.sdk",
    "app.main.module", "app.main.sdk", "app.module.checkin", "app.module.main", "app.sdk.newcomer",
    "com.adsdk.core", "com.example.app", "com.sample.app", "com.sdk.app",
]
# Packages whose code names the same R AppResources.
APP_RESOURCES_PACKAGES = [
    "app", "ads", "app.client.main", "app.core.sdk", "app.module.checkin", "app.module.main", "app.sdk.ads",
    "app.sdk.newcomer", "app.withdraw.ui", "com.adsdk.core", "com.app.newcomer", "com.app.sdk",
    "com.client.sdk", "com.mobile.sdk", "com.sdk.app",
]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

root, aars, target = sys.argv[1:4]
main = os.path.join(root, "src", "main")
r_dir = os.path.join(target, "generated-sources", "r")
ap = os.path.join(target, "resources.ap_")

res_dirs = [os.path.join(main, "res")]
packages = list(OWN_R_PACKAGES)
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, "res")
    if os.path.isdir(res):
        res_dirs.append(res)
        with open(os.path.join(aars, name, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
       "-J", r_dir, "-F", ap, "--extra-packages", ":".join(packages)]
for res in res_dirs:
    cmd += ["-S", res]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
os.makedirs(r_dir, exist_ok=True)
subprocess.run(cmd, check=True)

with open(os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8") as f:
    body = f.read()


def write_copy(package, name):
    text = body.replace("package %s;" % APP_PACKAGE, "package %s;" % package, 1)
    text = text.replace("public final class R {", "public final class %s {" % name, 1)
    folder = os.path.join(r_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, name + ".java"), "w", encoding="utf-8") as f:
        f.write(text)


for package in APP_RESOURCES_PACKAGES:
    write_copy(package, "AppResources")
write_copy("app.core.sdk", "ResourceIds")

config = os.path.join(target, "generated-test-resources", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_resource_apk=%s\n" % os.path.abspath(ap))
    f.write("android_merged_manifest=%s\n" % os.path.abspath(os.path.join(main, "AndroidManifest.xml")))
    f.write("android_custom_package=%s\n" % APP_PACKAGE)
