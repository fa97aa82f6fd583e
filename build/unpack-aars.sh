#!/usr/bin/env bash
# Unpacks each AAR copied to $1 into $2/<name>/ and its classes (classes.jar, libs/*.jar) into $3.
set -euo pipefail
files=$(cd "$1" && pwd); aars=$2; classes=$3
mkdir -p "$aars" "$classes"
classes=$(cd "$classes" && pwd)
for f in "$files"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
done
rm -f "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
