#!/bin/bash
# 用 Debian 的 aapt 10 生成 R.java（应用与各库的包）和 Robolectric 读取的资源包 resources.ap_。
# 参数：工程根目录、构建目录（target）。aar 已由 maven-dependency-plugin 复制到 target/aar/（测试用的在 target/aar-test/），
# 在这里解到 target/aar/<库>/，各 classes.jar 解到 target/aar-classes 并复制到 target/classes（测试用的解到
# target/test-classes）。kotlinc 的 classpath 以 target/aar-classes 打头：只在输出目录里的类它解析不全。
set -euo pipefail
base=$1 target=$2
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"

unpack() { # aar 目录 classes.jar 的去处
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    lib=${aar%.aar}
    [ -d "$lib" ] && continue
    mkdir -p "$lib" && (cd "$lib" && jar xf "$aar")
    [ -f "$lib/classes.jar" ] && (cd "$2" && jar xf "$lib/classes.jar")
  done
}
unpack "$target/aar" "$target/aar-classes"
mkdir -p "$target/classes" && cp -r "$target/aar-classes/." "$target/classes/"
[ -d "$target/aar-test" ] && unpack "$target/aar-test" "$target/test-classes"

res_args=() packages=()
for lib in "$target"/aar/*/; do
  [ -d "$lib/res" ] || continue
  # aapt 10 不认识的新写法：<id name=.../>、带 format 的 android: 属性、布局里向前引用的 @id/
  find "$lib/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's/<id name="/<item type="id" name="/g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
  find "$lib/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  res_args+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
