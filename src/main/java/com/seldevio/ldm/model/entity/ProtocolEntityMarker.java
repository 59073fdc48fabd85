/*
 * Declares an empty public class in the entity package, with no members.
 */
package com.seldevio.ldm.model.entity;

/**
 * Only the implicit no-argument constructor exists, so instances hold no state.
 */
public class ProtocolEntityMarker {}
