# Generates a library R.java (as AGP does for AAR dependencies) holding only the AAR's own
# symbols (from its R.txt) with the final ids of the app's aapt run (app R.txt).
# Styleables are rebuilt from the AAR's R.txt: library attrs get the app's ids, framework
# attrs keep their literal platform ids (also those API-29 aapt could not compile, e.g.
# android:lStar, which Robolectric's SDK 35 framework does know), then sorted by id and
# re-indexed, as TypedArray requires.
# usage: awk -v pkg=androidx.core -f r-from-symbols.awk <app R.txt> <aar R.txt> > R.java
function hex(s,   i, c, v) { v = 0; s = tolower(s); sub(/^0x/, "", s)
    for (i = 1; i <= length(s); i++) { c = index("0123456789abcdef", substr(s, i, 1)) - 1; v = v * 16 + c }
    return v }
function flush(   i, j, n, t, line, sep) {
    if (cur == "") return
    n = 0
    for (i = 0; i < nf; i++) if (fv[i] != "") { n++; ord[n] = i }
    for (i = 2; i <= n; i++) { t = ord[i]; j = i - 1                       # insertion sort by id
        while (j > 0 && hex(fv[ord[j]]) > hex(fv[t])) { ord[j + 1] = ord[j]; j-- }
        ord[j + 1] = t }
    line = "    public static final int[] " cur " = {"; sep = " "
    for (i = 1; i <= n; i++) { line = line sep fv[ord[i]]; sep = ", " }
    body["styleable"] = body["styleable"] line " };\n"
    for (i = 1; i <= n; i++) body["styleable"] = body["styleable"] "    public static final int " fn[ord[i]] " = " (i - 1) ";\n"
    cur = ""; nf = 0; delete fv; delete fn; delete ord
}
NR == FNR { if ($1 == "int") app[$2 " " $3] = $4; next }
$1 == "int[]" && $2 == "styleable" {
    flush(); cur = $3; nf = 0; line = $0; sub(/^[^{]*\{/, "", line); sub(/\}.*$/, "", line)
    ne = split(line, e, /[ ,]+/); k = 0
    for (i = 1; i <= ne; i++) if (e[i] != "") ent[k++] = e[i]
    next }
$1 == "int" && $2 == "styleable" {
    if (cur != "" && index($3, cur "_") == 1) {
        i = $4 + 0; attr = substr($3, length(cur) + 2)
        if (hex(ent[i]) != 0 && hex(ent[i]) < 2130706432) v = ent[i]        # framework attr (below 0x7f000000)
        else if (("attr " attr) in app) v = app["attr " attr]
        else { v = ""; missing++ }
        fv[nf] = v; fn[nf] = $3; nf++
    } else missing++
    next }
{ flush()
  key = $2 " " $3
  if (key in app) { if (!(key in done)) { done[key] = 1; body[$2] = body[$2] "    public static final int " $3 " = " app[key] ";\n" } }
  else missing++ }
END {
    flush()
    print "package " pkg ";"
    print "/** generated from the AAR's R.txt; " (missing + 0) " of its symbols are not in the app's resource table */"
    print "public final class R {"
    print "  private R() {}"
    for (t in body) { print "  public static final class " t " {"; print "    private " t "() {}"; printf "%s", body[t]; print "  }" }
    print "}"
}
