package com.ant.helper.launcher.common.http;

/**
 * Marker for a server interface that an {@link HttpViewModel} sends its requests through.
 */
public interface IRequest {
}
