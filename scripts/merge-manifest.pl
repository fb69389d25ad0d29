#!/usr/bin/perl
# A small stand-in for the Android Gradle plugin's manifest merger, for what Robolectric reads from
# the resources apk's compiled manifest: every library's <application> components (provider,
# service, receiver, activity, activity-alias, meta-data, uses-library) and its <uses-permission>
# and <permission> elements are added to the app manifest, ${applicationId} becomes the app package,
# providers and services with the same name (androidx.startup's InitializationProvider, the
# component discovery services of Firebase and ML Kit) are merged into one that carries all their
# <meta-data>, the app's own elements win over a library's, and any name the app
# marks tools:node="remove" is left out. tools:* attributes are dropped.
# usage: merge-manifest.pl <app AndroidManifest.xml> <merged output> <library AndroidManifest.xml>...
use strict; use warnings;
my ($app_file, $out_file, @libs) = @ARGV;
sub slurp { my $f = shift; local $/; open(my $in, '<', $f) or die "$f: $!"; my $x = <$in>; close $in; $x }
sub aname { my $attrs = shift; $attrs =~ /android:name\s*=\s*"([^"]+)"/ ? $1 : '' }
my $COMPONENT = qr/provider|service|receiver|activity-alias|activity|meta-data|uses-library/;

my $app = slurp($app_file);
$app =~ s/<!--.*?-->//gs;
my ($pkg) = $app =~ /<manifest\b[^>]*\bpackage\s*=\s*"([^"]+)"/s or die "$app_file: no package";
$app =~ s/\$\{applicationId\}/$pkg/g;
my %removed;
while ($app =~ /<\w[\w-]*\b([^>]*?)tools:node\s*=\s*"remove"/gs) { my $n = aname($1); $removed{$n} = 1 if $n; }
$app =~ s{[ \t]*<($COMPONENT)\b[^>]*?tools:node\s*=\s*"remove"[^>]*?(/>|>.*?</\1>)[ \t]*\n?}{}gs;
$app =~ s/<application\b([^>]*?)\/>/<application$1><\/application>/s;
my %app_perms;
while ($app =~ /<(uses-permission|permission)\b([^>]*?)\/?>/gs) { $app_perms{"$1 " . aname($2)} = 1; }

my (@perms, @components, %seen, %provider_index);
# the app's own components come first, so they win; a provider the app declares still collects the
# libraries' <meta-data> for it
sub add_components {
  my $body = shift;
  while ($body =~ m{(<($COMPONENT)\b([^>]*?)(/>|>(.*?)</\2>))}gs) {
    my ($el, $tag, $attrs, $inner) = ($1, $2, $3, $5 // '');
    my $n = aname($attrs);
    next if $removed{$n};
    if ($tag =~ /^(provider|service)$/ && exists $provider_index{$n}) {
      my $i = $provider_index{$n};
      while ($inner =~ m{(<meta-data\b([^>]*?)(?:/>|>.*?</meta-data>))}gs) {
        my ($md, $mn) = ($1, aname($2));
        next if $removed{$mn} || $components[$i] =~ /android:name\s*=\s*"\Q$mn\E"/;
        $components[$i] =~ s{(\s*)</$tag>\s*$}{$1    $md$1</$tag>}s
          or $components[$i] =~ s{\s*/>\s*$}{>\n            $md\n        </$tag>}s;
      }
      next;
    }
    next if $seen{"$tag $n"}++;
    $el =~ s{\s*<meta-data\b([^>]*?)(?:/>|>.*?</meta-data>)}{ $removed{aname($1)} ? '' : $& }gse;
    push @components, $el;
    $provider_index{$n} = $#components if $tag =~ /^(provider|service)$/;
  }
}
my ($app_body) = $app =~ /<application\b[^>]*>(.*?)<\/application>/s;
add_components($app_body // '');
$app =~ s{(<application\b[^>]*>)(.*?)(</application>)}{
  my ($o, $b, $c) = ($1, $2, $3);
  $b =~ s{[ \t]*<($COMPONENT)\b[^>]*?(/>|>.*?</\1>)[ \t]*\n?}{}gs;
  "$o$b$c" }se;
for my $lib (@libs) {
  my $x = slurp($lib);
  $x =~ s/<!--.*?-->//gs;
  $x =~ s/\$\{applicationId\}/$pkg/g;
  my ($before_app) = $x =~ /^(.*?)(?:<application\b|$)/s;
  while ($before_app =~ m{(<(uses-permission|permission)\b([^>]*?)(?:/>|>.*?</\2>))}gs) {
    my ($el, $tag, $n) = ($1, $2, aname($3));
    next if $app_perms{"$tag $n"} || $seen{"$tag $n"}++;
    push @perms, $el;
  }
  my ($body) = $x =~ /<application\b[^>]*>(.*?)<\/application>/s or next;
  add_components($body);
}
s/\s+tools:[\w-]+\s*=\s*"[^"]*"//g for ($app, @perms, @components);
$app =~ s/\s+xmlns:tools\s*=\s*"[^"]*"//;
my $perm_text = join('', map { "    $_\n" } @perms);
my $comp_text = join('', map { "        $_\n" } @components);
$app =~ s{(\s*<application\b)}{\n$perm_text$1}s if @perms;
$app =~ s{(\s*</application>)}{\n$comp_text$1}s;
open(my $out, '>', $out_file) or die "$out_file: $!";
print $out $app;
close $out;
print "merge-manifest: " . scalar(@components) . " components, " . scalar(@perms) . " permissions\n";
