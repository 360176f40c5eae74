"""Unpacks classes.jar, AndroidManifest.xml and res/ of each AAR in a folder into <out>/<name>/."""
import os
import sys
import zipfile

src, out = sys.argv[1], sys.argv[2]
for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(out, name[:-4])
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        for entry in aar.namelist():
            if entry in ("classes.jar", "AndroidManifest.xml") or (entry.startswith("res/") and not entry.endswith("/")):
                aar.extract(entry, dest)
