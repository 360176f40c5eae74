"""Unpacks classes.jar, AndroidManifest.xml and res/ of each AAR in a folder into <out>/<name>/.

An AAR whose classes still name the old support library (android.support.*) gets those names rewritten
to their androidx names in each class's constant pool, as Android's Jetifier does at build time.
"""
import io
import os
import struct
import sys
import zipfile

# Old support-library class names and their androidx names (only those the unpacked AARs use).
JETIFIER = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify_class(data):
    """Rewrites the support-library names in the UTF-8 constants of one class file."""
    count = struct.unpack(">H", data[8:10])[0]
    out = io.BytesIO()
    out.write(data[:10])
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
            out.write(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.write(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out.write(data[pos:])
    return out.getvalue()


def jetify_jar(raw):
    source = zipfile.ZipFile(io.BytesIO(raw))
    result = io.BytesIO()
    with zipfile.ZipFile(result, "w", zipfile.ZIP_DEFLATED) as target:
        for item in source.infolist():
            data = source.read(item.filename)
            if item.filename.endswith(".class") and b"android/support/" in data:
                data = jetify_class(data)
            target.writestr(item, data)
    return result.getvalue()


src, out = sys.argv[1], sys.argv[2]
for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(out, name[:-4])
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar":
                os.makedirs(dest, exist_ok=True)
                with open(os.path.join(dest, entry), "wb") as f:
                    f.write(jetify_jar(aar.read(entry)))
            elif entry == "AndroidManifest.xml" or (entry.startswith("res/") and not entry.endswith("/")):
                aar.extract(entry, dest)
