#!/usr/bin/perl
# aapt v1 writes one full R (every symbol of the app and of all libraries, ~8k fields with javadoc)
# per package it is asked for: with --extra-packages that is 80 x 2.8 MB of Java and ~10 s of aapt.
# So aapt writes only the app's R, and this script
#  - strips its comments and makes its nested classes non-final (the fields stay final constants),
#  - writes, for every library package, an R whose nested classes are empty subclasses of the app's.
# Library bytecode reads its R fields with getstatic, which the JVM resolves through the superclass,
# so the library code sees the app's ids; javac and kotlinc can also read them through the subclass.
# usage: r-classes.pl <generated sources dir> <app package> <library package>...
use strict; use warnings; use File::Path qw(make_path);
my ($gen, $app, @libs) = @ARGV;
(my $app_path = $app) =~ s{\.}{/}g;
my $app_r = "$gen/$app_path/R.java";
sub slurp { my $f = shift; local $/; open(my $in, '<', $f) or die "$f: $!"; my $x = <$in>; close $in; $x }
sub spit  { my ($f, $x) = @_; open(my $out, '>', $f) or die "$f: $!"; print $out $x; close $out }
my $r = slurp($app_r);
$r =~ s{/\*.*?\*/}{}gs;
$r =~ s{^[ \t]*\n}{}gm;
$r =~ s{public static final class (\w+)}{public static class $1}g;
my @kinds = ($r =~ m{public static class (\w+)}g);
spit($app_r, $r);
my %done = ($app => 1);
for my $pkg (grep { !$done{$_}++ } @libs) {
  (my $dir = "$gen/$pkg") =~ s{\.}{/}g;
  make_path($dir);
  spit("$dir/R.java", "package $pkg;\n\npublic final class R {\n    private R() {}\n"
    . join('', map { "    public static final class $_ extends $app.R.$_ {}\n" } @kinds) . "}\n");
}
print "r-classes: $app.R (" . scalar(@kinds) . " kinds) and " . (scalar(keys %done) - 1) . " library R classes extending it\n";
