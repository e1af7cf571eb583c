#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (aapt 1) into one resource table.

The libraries' res (unpacked by libs/unpack.sh) and src/main/res are merged into one folder, since
aapt 1 fails on several -S folders with a public.xml. Every resource that the merged res holds and
that a given R.java names (src/main/java/**/R.java) is pinned to the id that R.java gives it
(attr and anim excepted: aapt 1 numbers attr first). The libraries' R classes are generated; the
app's own R class stays the given src/main/java/pnd/app2/vault5/R.java. Robolectric reads the
table through com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys

APP = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(APP)
TARGET = os.path.join(APP, 'target')
MERGED = os.path.join(TARGET, 'res-merged')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
# res of the premium SDK stand-in (stubs/), whose R class is com.telriro.premiumhelper.R
STUBS_RES, STUBS_PACKAGE = os.path.join(ROOT, 'stubs', 'res'), 'com.telriro.premiumhelper'
NOT_PINNED = ('attr', 'anim', 'styleable')
# aapt 1 can't resolve these references in material 1.4.0's time picker layouts.
EXTRA_VALUES = '''<?xml version="1.0" encoding="utf-8"?>
<resources>
    <item type="id" name="material_clock_period_am_button"/>
    <item type="id" name="material_timepicker_ok_button"/>
    <attr name="barrierMargin" format="dimension"/>
</resources>
'''
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
              'integer': 'integer', 'string-array': 'array', 'integer-array': 'array', 'array': 'array',
              'plurals': 'plurals', 'attr': 'attr', 'declare-styleable': 'styleable', 'drawable': 'drawable',
              'fraction': 'fraction', 'id': 'id'}


def key(name):
    return name.replace('.', '_')


def library_dirs():
    libs = sorted(glob.glob(os.path.join(ROOT, 'libs', 'target', 'aars', '*')))
    if not libs:
        sys.exit('aapt.py: no unpacked libraries in libs/target/aars (build from the root)')
    return libs


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)


def value_entries(text):
    for m in re.finditer(r'<(item|string-array|integer-array|string|color|dimen|style|bool|integer|array|plurals'
                         r'|attr|declare-styleable|drawable|fraction)\b([^>]*?)\bname="([^"]+)"([^>]*)>', text):
        tag, attrs, name = m.group(1), m.group(2) + m.group(4), m.group(3)
        if tag == 'item':
            t = re.search(r'type="([^"]+)"', attrs)
            if not t:
                continue
            yield t.group(1), name
        else:
            yield VALUE_TAGS[tag], name


def merge(libs):
    shutil.rmtree(MERGED, ignore_errors=True)
    os.makedirs(MERGED)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    app_values = set()
    for f in glob.glob(os.path.join(app_res, 'values*', '*.xml')):
        folder = os.path.basename(os.path.dirname(f))
        for t, n in value_entries(open(f, encoding='utf-8').read()):
            app_values.add((folder, t, n))
    for lib in libs + [STUBS_RES, app_res]:
        res = lib if lib in (app_res, STUBS_RES) else os.path.join(lib, 'res')
        prefix = 'app' if lib == app_res else re.sub(r'\W', '_', os.path.basename(lib))
        for path in glob.glob(os.path.join(res, '*', '*')):
            folder = os.path.basename(os.path.dirname(path))
            out_dir = os.path.join(MERGED, folder)
            os.makedirs(out_dir, exist_ok=True)
            if folder.startswith('values'):
                text = fix_values(open(path, encoding='utf-8').read())
                if lib != app_res:
                    # the app's own value overrides the library's
                    for t, n in list(value_entries(text)):
                        if (folder, t, n) in app_values and t not in ('attr', 'styleable'):
                            text = drop_entry(text, t, n)
                with open(os.path.join(out_dir, prefix + '_' + os.path.basename(path)), 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copy(path, os.path.join(out_dir, os.path.basename(path)))
    with open(os.path.join(MERGED, 'values', 'build_aapt_fixes.xml'), 'w', encoding='utf-8') as f:
        f.write(EXTRA_VALUES)


def drop_entry(text, t, n):
    tags = {'array': 'string-array|integer-array|array'}.get(t, t)
    pattern = (r'\s*<(%s)\b[^>]*\bname="%s"[^>]*?(/>|>.*?</\1>)' % (tags, re.escape(n)))
    item = r'\s*<item\b[^>]*\btype="%s"[^>]*\bname="%s"[^>]*?(/>|>.*?</item>)' % (t, re.escape(n))
    item2 = r'\s*<item\b[^>]*\bname="%s"[^>]*\btype="%s"[^>]*?(/>|>.*?</item>)' % (re.escape(n), t)
    for p in (pattern, item, item2):
        text = re.sub(p, '', text, flags=re.S)
    return text


def given_ids():
    """type -> {R field name: id} from every R.java under src/main/java."""
    ids = {}
    for r in glob.glob(os.path.join(JAVA, '**', 'R.java'), recursive=True):
        kind = None
        for line in open(r, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'public static int (\w+) = (\d+);', line)
            if m and kind not in NOT_PINNED:
                ids.setdefault(kind, {})[m.group(1)] = int(m.group(2))
    return ids


def present():
    """type -> {R field name: resource name} of what the merged res holds; ids only in layouts apart."""
    have, layout_ids = {}, set()
    for path in glob.glob(os.path.join(MERGED, '*', '*')):
        folder = os.path.basename(os.path.dirname(path))
        base = folder.split('-')[0]
        if base == 'values':
            for t, n in value_entries(open(path, encoding='utf-8').read()):
                have.setdefault(t, {})[key(n)] = n
        else:
            name = os.path.basename(path).split('.')[0]
            have.setdefault(base, {})[key(name)] = name
            if path.endswith('.xml'):
                layout_ids.update(re.findall(r'@\+id/([\w.]+)', open(path, encoding='utf-8').read()))
    return have, layout_ids


def write_public():
    ids = given_ids()
    have, layout_ids = present()
    declared = have.get('id', {})
    new_ids = sorted(i for i in layout_ids if key(i) not in declared and key(i) in ids.get('id', {}))
    for i in new_ids:
        declared[key(i)] = i
    have['id'] = declared
    lines, used = [], set()
    for t in sorted(ids):
        for field, value in sorted(ids[t].items(), key=lambda x: x[1]):
            if field in have.get(t, {}) and value not in used:
                used.add(value)
                lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, have[t][field], value))
    with open(os.path.join(MERGED, 'values', 'build_public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.write(''.join('    <item type="id" name="%s"/>\n' % i for i in new_ids))
        f.write('\n'.join(lines) + '\n</resources>\n')


def main():
    libs = library_dirs()
    merge(libs)
    write_public()
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    given = {os.path.dirname(os.path.relpath(r, JAVA)).replace(os.sep, '.')
             for r in glob.glob(os.path.join(JAVA, '**', 'R.java'), recursive=True)}
    packages = sorted({package_of(os.path.join(l, 'AndroidManifest.xml')) for l in libs
                       if os.path.exists(os.path.join(l, 'AndroidManifest.xml'))} - given | {STUBS_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', MERGED, '-I', FRAMEWORK, '-J', GEN, '-F', APK,
           '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    shutil.rmtree(os.path.join(GEN, 'pnd'), ignore_errors=True)
    for r in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\w+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar = %s;'
                                % m.group(1))
            open(r, 'w', encoding='utf-8').write(text)
    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=pnd.app2.vault5\n'
                % (APK, MANIFEST))


if __name__ == '__main__':
    main()
