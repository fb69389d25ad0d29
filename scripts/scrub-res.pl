#!/usr/bin/perl
# Makes res/ folders written for aapt2 and recent SDKs acceptable to aapt v1 linking against an
# older framework-res.apk (Debian's is API 29). Edits the given (staged) res dirs in place.
# usage: scrub-res.pl <framework-res.apk> <compat res dir to create> <res dir or xml file>...
#
#  1. navigation*/ folders become xml*/ and @navigation/ references @xml/ (aapt v1 has no
#     'navigation' type; NavInflater reads any XML resource).
#  2. <macro> (aapt2 only) is inlined: @macro/name -> its text, and the <macro> elements go.
#  3. <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>.
#  4. @id/x inside layout, xml, menu, ... files -> @+id/x (aapt2 accepts forward references to ids
#     declared later in the file, aapt v1 only with the '+').
#  5. In <declare-styleable>: a framework attr given with a format (<attr format=".." name="android:x"/>)
#     loses the format, and an attr listed twice is kept once (aapt2 tolerates both).
#  6. <dimen name="x">30%</dimen> -> <item type="dimen" name="x">30%</item> (aapt v1 takes fractions
#     only in that form).
#  7. Framework names that the framework-res.apk does not make public (newer than its API level;
#     the public set is read from `aapt dump resources` of that apk):
#     - an XML attribute android:x="..." is dropped (e.g. android:lStar in color selectors);
#     - a style <item name="android:x"> is dropped;
#     - <attr name="android:x"/> in a declare-styleable becomes <attr name="android_x"/>, declared
#       once in <compat dir>/values/attrs.xml, so R.styleable.Foo_android_x keeps its name and the
#       library code that reads it finds the field;
#     - @android:color/x becomes #ff808080 (e.g. the API 31+ system_* dynamic colours, which
#       material defines only in values-v31/-v34 and color-v31: dropping them would drop R fields);
#     - any other unknown @android:type/x or ?android:attr/x stops the build with its name.
use strict; use warnings; use File::Find; use File::Copy; use File::Path qw(make_path);
my ($framework, $compat, @args) = @ARGV;
my @dirs = grep { -d } @args;
my @files = grep { -f } @args;

sub slurp { my $f = shift; local $/; open(my $in, '<', $f) or die "$f: $!"; my $x = <$in>; close $in; $x }
sub spit  { my ($f, $x) = @_; open(my $out, '>', $f) or die "$f: $!"; print $out $x; close $out }

# public framework resources, as "type/name"
my %public;
open(my $dump, '-|', 'aapt', 'dump', 'resources', $framework) or die "aapt dump: $!";
while (<$dump>) {
  next unless /spec resource 0x\w+ android:(\w+\/[\w.]+): flags=0x(\w+)/;
  $public{$1} = 1 if hex($2) & 0x40000000;
}
close $dump;
die "no public resources read from $framework" unless %public > 1000;
my $known_attr = sub { $public{"attr/$_[0]"} };

my @xml = @files;
for my $res (@dirs) {
  opendir(my $dh, $res) or die "$res: $!";
  for my $sub (grep { /^navigation(-.*)?$/ } readdir $dh) {            # rule 1
    (my $to = $sub) =~ s/^navigation/xml/;
    make_path("$res/$to");
    for my $f (glob "$res/$sub/*") { move($f, "$res/$to/") or die "move $f: $!"; }
    rmdir "$res/$sub";
  }
  closedir $dh;
  find(sub { push @xml, $File::Find::name if /\.xml$/ }, $res);
}
my $is_values = sub { $_[0] =~ m{/values[^/]*/[^/]+\.xml$} };

my %macro;                                                            # rule 2
for my $f (grep { $is_values->($_) } @xml) {
  my $x = slurp($f);
  next unless $x =~ /<macro\b/;
  while ($x =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
  $x =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
  spit($f, $x);
}
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge; } }

my (%compat_attrs, %unknown);
for my $f (@xml) {
  my $x = slurp($f);
  my $orig = $x;
  $x =~ s{\@navigation/}{\@xml/}g;                                    # rule 1
  $x =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : die "$f: unknown macro $1\n"}ge;
  if ($is_values->($f)) {
    $x =~ s{<id(\s+name="[^"]+")\s*/>}{<item type="id"$1/>}g;         # rule 3
    $x =~ s{<id(\s+name="[^"]+")\s*>\s*</id>}{<item type="id"$1/>}g;
    $x =~ s{<dimen(\s+name="[^"]+")\s*>([^<]*%p?)</dimen>}{<item type="dimen"$1>$2</item>}g;  # rule 6
    $x =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{  # rules 5, 7
      my ($open, $body, $close) = ($1, $2, $3); my %seen;
      $body =~ s{<attr\s+format="[^"]*"\s+name="(android:[\w]+)"\s*/>}{<attr name="$1"/>}g;
      $body =~ s{<attr\s+name="(android:[\w]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
      $body =~ s{<attr\s+name="android:(\w+)"\s*/>}{
        $known_attr->($1) ? "<attr name=\"android:$1\"/>" : do { $compat_attrs{$1} = 1; "<attr name=\"android_$1\"/>" } }ge;
      $body =~ s{([ \t]*<attr\s+name="([^"]+)"\s*/>[ \t]*\n?)}{$seen{$2}++ ? '' : $1}ge;
      "$open$body$close" }gse;
    $x =~ s{[ \t]*<item\s+name="android:(\w+)"\s*>.*?</item>[ \t]*\n?}{    # rule 7
      $known_attr->($1) ? $& : '' }gse;
  } else {
    $x =~ s{"\@id/}{"\@+id/}g;                                        # rule 4
  }
  # rule 7: unknown framework XML attributes
  $x =~ s{\s+android:(\w+)="[^"]*"}{ $known_attr->($1) ? $& : '' }ge;
  # rule 7: unknown framework references
  $x =~ s{\@\*?android:(\w+)/([\w.]+)}{
    my ($t, $n) = ($1, $2);
    if ($public{"$t/$n"} || $t eq 'id') { $& }
    elsif ($t eq 'color') { '#ff808080' }
    else { $unknown{"$t/$n in $f"} = 1; $& } }ge;
  $x =~ s{\?\*?android:(?:attr/)?(\w+)}{
    $known_attr->($1) ? $& : do { $unknown{"?attr/$1 in $f"} = 1; $& } }ge;
  spit($f, $x) if $x ne $orig;
}
die "framework resources unknown to $framework:\n  " . join("\n  ", sort keys %unknown) . "\n" if %unknown;

make_path("$compat/values");
spit("$compat/values/attrs.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
  . join('', map { "    <attr name=\"android_$_\"/>\n" } sort keys %compat_attrs) . "</resources>\n");
print "scrub-res: " . scalar(@xml) . " xml files, " . scalar(keys %macro) . " macros inlined, compat attrs: "
  . join(' ', sort keys %compat_attrs) . "\n";
