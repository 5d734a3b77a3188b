package com.ant.helper.launcher.module.ability.licence;

/**
 * Which agreement an AgreementDialog opens with; the settings screen asks for DEFAULT.
 */
public enum AgreementType {
    DEFAULT
}
