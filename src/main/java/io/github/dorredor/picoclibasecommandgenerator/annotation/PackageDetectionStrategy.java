package io.github.dorredor.picoclibasecommandgenerator.annotation;

/**
 * Strategy for detecting the package name when performing automatic scanning.
 */
public enum PackageDetectionStrategy {

    /**
     * Use the explicitly specified package.
     */
    SPECIFIED,

    /**
     * Use the package of the first registered command in the {@code BaseCommand}
     */
    SAME_FIRST_COMMAND
}
